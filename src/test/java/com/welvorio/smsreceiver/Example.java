/*
 * Walks one bet through the app's core under Robolectric and prints each step. It sets shared
 * Globals values, expands two two-digit codes with D2Utility, and builds the voucher SMS from the
 * resulting JSON bets. It then saves a login to the database and reads it back.
 */
package com.welvorio.smsreceiver;

import com.welvorio.smsreceiver.core.D2Utility;
import com.welvorio.smsreceiver.core.General;
import com.welvorio.smsreceiver.core.Globals;
import com.welvorio.smsreceiver.core.LoginFormItem;
import com.welvorio.smsreceiver.core.SQLiteDBHandler;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// What a screen of the app does with the library: run it with mvn -B test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Globals globals = Globals.getInstance();
        globals.setUserLanguage("Unicode");
        // With status 1, the voucher text starts with the user name passed last below.
        globals.setSMSUserNameHeadingStatus(1);
        globals.setPeriodType11Desc("2D 12:01 PM");

        JSONArray bets = new JSONArray();
        for (String code : new String[]{"12R", "5W"}) {
            System.out.println(code + " covers " + Arrays.toString(D2Utility.GetDetail(code)));
            // Each number the code covers is staked 100, so the amount is 100 times GetQty, which
            // D2UtilityTest ties to the length of GetDetail.
            int amount = D2Utility.GetQty(code) * 100;
            bets.put(new JSONObject().put("code", code).put("amount", String.valueOf(amount)).put("price", "100"));
        }
        System.out.println(General.PrepareSMSForVoucher(1, "Welvorio", "1001", bets, 0, 1, "agent1"));

        SQLiteDBHandler db = new SQLiteDBHandler(RuntimeEnvironment.getApplication());
        LoginFormItem login = new LoginFormItem();
        login.setUsername("agent1");
        login.setPassword("secret");
        login.setRememberme(1);
        db.addLoginFormData(login);
        // In a fresh database, the first row gets id 1.
        LoginFormItem saved = db.getLoginFormData(1);
        System.out.println("Saved login: " + saved.getUsername() + ", remember me " + saved.getRememberme());
    }
}
