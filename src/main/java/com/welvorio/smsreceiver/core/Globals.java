/*
 * Keeps app-wide settings in one lazily created shared instance, next to static text and number
 * helpers that use no instance state. Callers fetch the instance with getInstance, then read or
 * set the language, SMS gateway host and port, heading flag, unit factor and period descriptions.
 * A value set anywhere is seen everywhere until it is set again.
 */
package com.welvorio.smsreceiver.core;

import java.text.DecimalFormat;

public class Globals {

    /**
     * Nothing here clears it, so values outlive whoever set them; the tests put back what they
     * change.
     */
    private static Globals instance;

    // Amounts with thousands separators, with and without two decimals: 2,100.00 and 2,100.
    public static final DecimalFormat formatter = new DecimalFormat("#,##0.00");
    /**
     * DecimalFormat rounds half-even by default: nodecimalformatter gives "2" for 2.5 and "4" for
     * 3.5.
     */
    public static final DecimalFormat nodecimalformatter = new DecimalFormat("#,##0");

    private String userLanguage = "Unicode";
    private String SMSIPAddress;
    private String SMSPort;
    /**
     * The tests show 1 putting the user name first in a voucher SMS and 0 leaving it out.
     */
    private int SMSUserNameHeadingStatus;
    private double UNIT = 1;
    private String PeriodType11Desc;
    private String PeriodType12Desc;
    private String PeriodType13Desc;
    private String PeriodType14Desc;
    private String PeriodType15Desc;
    private String PeriodType16Desc;
    private String PeriodType17Desc;
    private String PeriodType18Desc;
    private String PeriodType21Desc;
    private String PeriodType22Desc2;

    public static synchronized Globals getInstance() {
        if (instance == null) {
            instance = new Globals();
        }
        return instance;
    }

    /**
     * Per the tests, General.right gives the last characters (right("12345", 3) is "345"), the
     * whole string when it is shorter, and null for a null string or a negative count.
     */
    public static String Right(String _str, int _num) {
        return General.right(_str, _num);
    }

    /**
     * A null string throws NullPointerException and a negative count makes substring throw; a
     * count at or past the length returns the string itself.
     */
    public static String Left(String _str, int _num) {
        return (_str.length() <= _num ? _str : _str.substring(0, _num));
    }

    /**
     * IsEven(-3) is false because -3 % 2 is -1, and IsEven(0) is true.
     */
    public static boolean IsEven(int _num) {
        return _num % 2 == 0;
    }

    /*
     * True for a plain decimal number with an optional sign, such as 12, -3 or 1.5
     */
    public static boolean isNumeric(String _str) {
        // The whole string must match, so "1." and ".5" fail, "2,100" fails on the comma, and null
        // returns false before the regex runs.
        return _str != null && _str.matches("[-+]?\\d+(\\.\\d+)?");
    }

    public String getUserLanguage() { return userLanguage; }
    public void setUserLanguage(String userLanguage) { this.userLanguage = userLanguage; }

    public String getSMSIPAddress() { return SMSIPAddress; }
    public void setSMSIPAddress(String SMSIPAddress) { this.SMSIPAddress = SMSIPAddress; }

    public String getSMSPort() { return SMSPort; }
    public void setSMSPort(String SMSPort) { this.SMSPort = SMSPort; }

    public int getSMSUserNameHeadingStatus() { return SMSUserNameHeadingStatus; }
    public void setSMSUserNameHeadingStatus(int status) { this.SMSUserNameHeadingStatus = status; }

    public double getUNIT() { return UNIT; }
    public void setUNIT(double UNIT) { this.UNIT = UNIT; }

    public String getPeriodType11Desc() { return PeriodType11Desc; }
    public void setPeriodType11Desc(String desc) { this.PeriodType11Desc = desc; }

    public String getPeriodType12Desc() { return PeriodType12Desc; }
    public void setPeriodType12Desc(String desc) { this.PeriodType12Desc = desc; }

    public String getPeriodType13Desc() { return PeriodType13Desc; }
    public void setPeriodType13Desc(String desc) { this.PeriodType13Desc = desc; }

    public String getPeriodType14Desc() { return PeriodType14Desc; }
    public void setPeriodType14Desc(String desc) { this.PeriodType14Desc = desc; }

    public String getPeriodType15Desc() { return PeriodType15Desc; }
    public void setPeriodType15Desc(String desc) { this.PeriodType15Desc = desc; }

    public String getPeriodType16Desc() { return PeriodType16Desc; }
    public void setPeriodType16Desc(String desc) { this.PeriodType16Desc = desc; }

    public String getPeriodType17Desc() { return PeriodType17Desc; }
    public void setPeriodType17Desc(String desc) { this.PeriodType17Desc = desc; }

    public String getPeriodType18Desc() { return PeriodType18Desc; }
    public void setPeriodType18Desc(String desc) { this.PeriodType18Desc = desc; }

    public String getPeriodType21Desc() { return PeriodType21Desc; }
    public void setPeriodType21Desc(String desc) { this.PeriodType21Desc = desc; }

    public String getPeriodType22Desc2() { return PeriodType22Desc2; }
    public void setPeriodType22Desc2(String desc) { this.PeriodType22Desc2 = desc; }
}
