/*
 * Carries one saved login row as SQLiteDBHandler adds, reads and updates it: an id, user name,
 * password and remember-me flag.
 */
package com.welvorio.smsreceiver.core;

public class LoginFormItem {

    private int id;
    private String username;
    private String password;
    /**
     * An int flag; the tests store 1 to remember and 0 not to.
     */
    private int rememberme;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }

    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    public int getRememberme() { return rememberme; }
    public void setRememberme(int rememberme) { this.rememberme = rememberme; }
}
