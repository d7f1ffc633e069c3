/*
 * Carries one offline settings row for SQLiteDBHandler: its id, a language name such as "Unicode"
 * or "Zawgyi", a keyboard status and a status.
 */
package com.welvorio.smsreceiver.core;

public class OfflineSettingItem {

    private int id;
    private String language;
    /**
     * Changed in place by updateOfflineKeyboardStatus; the tests store 0 and 1.
     */
    private int keyboardstatus;
    private int status;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }

    public int getKeyboardstatus() { return keyboardstatus; }
    public void setKeyboardstatus(int keyboardstatus) { this.keyboardstatus = keyboardstatus; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
