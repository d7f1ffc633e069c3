/*
 * Exercises General: the voucher, offline voucher and break report SMS texts it builds from JSON
 * bet lists and Globals settings, and the gateway URL. It also covers sound playback through
 * MediaPlayer, the network check, text drawing, greying of image buttons, installed app lookup,
 * device naming and small text helpers. Tests that change shared Globals fields either set them
 * first or put them back, since the singleton outlasts each test.
 */
package com.welvorio.smsreceiver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageButton;

import com.welvorio.smsreceiver.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GeneralTest {

    /**
     * The expected texts join lines with the platform separator, which General's builders must
     * also use for these comparisons to hold.
     */
    private static final String NL = System.lineSeparator();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Globals g = Globals.getInstance();

    /**
     * Takes code, amount, price triples; amount and price stay strings, so forms like "1,000"
     * reach General unparsed.
     */
    private static JSONArray bets(String... codeAmountPrice) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; i < codeAmountPrice.length; i += 3) {
            list.put(new JSONObject().put("code", codeAmountPrice[i]).put("amount", codeAmountPrice[i + 1])
                    .put("price", codeAmountPrice[i + 2]));
        }
        return list;
    }

    @Test
    public void buildsVoucherSms() throws Exception {
        g.setUserLanguage("Unicode");
        g.setSMSUserNameHeadingStatus(1);
        g.setPeriodType12Desc("2D PM");
        JSONArray list = bets("12", "1000", "1,000", "5W", "2000", "2,000");

        // Heading status 1 puts the user name first, and period type 2 of dimension 1 shows
        // PeriodType12Desc. 5W appears as its Unicode description. The total 1000 + 2000 = 3000
        // prints as #T=3,000.00, and the balance 12500.5 prints as BAL:12,500.50.
        assertEquals("agent1" + NL + "2D PM" + NL + "Shop" + NL + "V(7)" + NL
                        + "#12-1,000" + NL + "5နောက်-2,000" + NL + "#T=3,000.00" + NL + "BAL:12,500.50",
                General.PrepareSMSForVoucher(1, "Shop", "7", list, 12500.5, 2, "agent1"));

        g.setSMSUserNameHeadingStatus(0);
        g.setPeriodType22Desc2("E2D 2");
        // With heading status 0 the user name is dropped. An empty list gives ##T=0.00 and, with
        // balance 0, no BAL line, just a trailing separator.
        assertEquals("E2D 2" + NL + "Shop" + NL + "V(8)" + NL + "##T=0.00" + NL,
                General.PrepareSMSForVoucher(2, "Shop", "8", new JSONArray(), 0, 3, "agent1"));
        // The row with amount "bad" is left out, so only 500 is listed and totalled; dimension 3
        // is headed 3D.
        assertEquals("3D" + NL + "Shop" + NL + "V(9)" + NL + "#123R-500" + NL + "#T=500.00" + NL,
                General.PrepareSMSForVoucher(3, "Shop", "9", bets("123R", "500", "500", "12", "bad", "1"), 0, 1, "agent1"));
    }

    @Test
    public void buildsOfflineVoucherSms() throws Exception {
        // Offline vouchers put the shop before the period and keep the voucher text as given. The
        // commas in "1,000" and "2,500" are dropped in the rows, and the two add up to 3,500.00.
        assertEquals("Shop" + NL + "2D AM" + NL + "V1" + NL + "#12-1000" + NL + "34-2500" + NL + "#Total=3,500.00" + NL,
                General.PrepareOffLineSMSForVoucher(1, "2D AM", "Shop", "V1",
                        bets("12", "1,000", "1,000", "34", "2,500", "2,500"), 0));
    }

    @Test
    public void buildsBreakReportInCashAndUnitView() throws Exception {
        // The third argument picks the view: 1 is Cash View, 2 is Unit View. With UNIT 100, the
        // cash view multiplies each amount, so 10 shows as 1,000.00 and the 10 + 25 + 20 = 55
        // total as 5,500.00; the unit view keeps 10 and 55.00. UNIT goes back to 1 at the end.
        g.setUNIT(100);
        JSONArray list = bets("12", "10", "10", "34", "25", "25", "56", "20", "20");

        String[] cash = General.getBreakSMSData(1, "V1", 1, list).split(NL);
        assertEquals("M2D", cash[0]);
        assertEquals("V1", cash[1]);
        assertEquals("Cash View", cash[3]);
        assertEquals("#12-1,000.00", cash[4]);
        assertEquals("34-2,500.00", cash[5]);
        assertEquals("#34-2,500.00", cash[7]);
        assertEquals("2", cash[8]);
        assertEquals("Total : 5,500.00", cash[9]);

        String[] unit = General.getBreakSMSData(3, "V2", 2, list).split(NL);
        assertEquals("3D", unit[0]);
        assertEquals("Unit View", unit[3]);
        assertEquals("#12-10", unit[4]);
        assertEquals("#34-25.00", unit[7]);
        assertEquals("Total : 55.00", unit[9]);
        g.setUNIT(1);
    }

    @Test
    public void givesSmsGatewayAddressFromSettings() {
        g.setSMSIPAddress("localhost");
        g.setSMSPort("8080");
        assertEquals("http://localhost:8080/sendsms?", General.SMSURL());
    }

    @Test
    public void playsEachSoundFromItsOwnSource() {
        // Each raw sound gets a 200 ms media entry so its player can prepare and start; the Play
        // calls run in this array's order.
        int[] sounds = {R.raw.beep01, R.raw.keypress, R.raw.correct, R.raw.block, R.raw.incorrect,
                R.raw.noti, R.raw.save, R.raw.over, R.raw.hot};
        for (int sound : sounds) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + context.getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(200, 0));
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        General.PlayBeepSound(context);
        General.PlayKeyPressSound(context);
        General.PlayCorrectSound(context);
        General.PlayBlockSound(context);
        General.PlayIncorrectSound(context);
        General.PlayNotiSound(context);
        General.PlaySaveSound(context);
        General.PlayOverSound(context);
        General.PlayHotSound(context);

        assertEquals(sounds.length, players.size());
        for (int i = 0; i < sounds.length; i++) {
            assertEquals(sounds[i], players.get(i).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(i).getState());
        }
        // Each player is released once its sound has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void soundWithoutSourceIsSkippedQuietly() {
        // No media entry is registered here, so the source can't be prepared; the call must not
        // throw, and the player is never started.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        General.PlayHotSound(context);
        assertEquals(1, players.size());
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void tellsWhetherTheDeviceIsOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network; clearing it makes the check return false.
        assertTrue(General.checkInternetConnection(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(General.checkInternetConnection(context));
    }

    @Test
    public void drawsTextIntoBitmap() {
        Bitmap image = General.textToBitmap("12-1000");
        // A short one-line text gives a wide image with at least one pixel that is not
        // transparent.
        assertTrue(image.getWidth() > image.getHeight());
        boolean inked = false;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                inked |= Color.alpha(image.getPixel(x, y)) > 0;
            }
        }
        assertTrue(inked);
    }

    @Test
    public void greysImageButtonIconWhenDisabled() {
        ImageButton button = new ImageButton(context);
        // Disabling sets a colour filter on the new icon to grey it; enabling with another icon
        // leaves no filter.
        General.setImageButtonEnabled(context, false, button, android.R.drawable.ic_delete);
        assertFalse(button.isEnabled());
        assertNotNull(button.getDrawable().getColorFilter());

        General.setImageButtonEnabled(context, true, button, android.R.drawable.ic_input_add);
        assertTrue(button.isEnabled());
        assertNull(button.getDrawable().getColorFilter());

        assertNull(General.convertDrawableToGrayScale(null));
    }

    @Test
    public void tellsInstalledAppsAndNamesDevice() {
        // The test app's own package counts as installed; the device name is the manufacturer, a
        // space, then the model.
        assertTrue(General.isAppAvailable(context, context.getPackageName()));
        assertFalse(General.isAppAvailable(context, "com.welvorio.notinstalled"));
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 7");
        assertEquals("Acme Phone 7", General.getDeviceName());
    }

    @Test
    public void textHelpers() {
        assertEquals("345", General.right("12345", 3));
        assertEquals("12", General.right("12", 3));
        assertNull(General.right(null, 1));
        assertNull(General.right("12", -1));

        // Unlike Globals.isNumeric, this accepts only digits: leading zeros pass, but a sign or an
        // empty string fails.
        assertTrue(General.isNumeric("0123"));
        assertFalse(General.isNumeric("12a"));
        assertFalse(General.isNumeric("-1"));
        assertFalse(General.isNumeric(""));
        assertFalse(General.isNumeric(null));

        assertEquals(1, General.checkIncludeSameDigit("121"));
        assertEquals(0, General.checkIncludeSameDigit("123"));
    }
}
