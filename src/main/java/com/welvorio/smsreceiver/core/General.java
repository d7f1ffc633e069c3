/*
 * Static helpers that check strings, build multi-line SMS texts, play short sounds, test
 * connectivity and draw icons or text bitmaps. There are three SMS builders, and they share one
 * layout: some heading lines, then a block of "code-value" lines wrapped in '#', then a total.
 * Numbers are formatted with Globals.formatter. Values such as the SMS address, the period
 * descriptions and the unit multiplier are read through g, the Globals.getInstance() result, so
 * the output depends on what they hold at call time. All members are static.
 */
package com.welvorio.smsreceiver.core;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageButton;

import com.welvorio.smsreceiver.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class General {

    private static final Globals g = Globals.getInstance();
    private static final BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
    private static General instance;

    public static String SMSURL() {
        return "http://"+g.getSMSIPAddress()+":"+g.getSMSPort()+"/sendsms?";
    }

    /**
     * Creates the single instance on the first call. The method is synchronized so two threads
     * making the first call at once cannot build two instances.
     */
    public static synchronized General getInstance() {
        if (instance == null) {
            instance = new General();
            return instance;
        }
        return instance;
    }

    public static String getDeviceName() {
        return DeviceInfo.getDeviceName();
    }

    /**
     * appName must be a package name. getPackageInfo throws NameNotFoundException when no such
     * package is installed, and that exception becomes false.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*
     * String Function to get Right n String
     */
    public static String right(String _str, int _num) {

        // A null string or a negative count gives null. Otherwise the method returns the last _num
        // characters, or the whole string when it is no longer than _num: right("12345", 2) gives
        // "45" and right("12", 5) gives "12".
        if (_str == null)
            return null;

        if (_num < 0)
            return null;

        //Left part of string should trim
        return (_str.length() <= _num ? _str : _str.substring(_str.length() - _num));
    }

    /*
     * String Condition Function if the string is all number
     * Result : return boolean(True or False)
     */
    public static boolean isNumeric(String _str) {
        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9, so strings of
        // such digits also return true.
        if (_str == null || _str.isEmpty()) return false;
        int sz = _str.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(_str.codePointAt(i))) {
                return false;
            }
        }
        return true;
    }

    /*
     * String Condition Function if the string includes the same digit more than once ex. 112 / 121 / 111
     * Result : return int(1=True, 0=False)
     */
    public static int checkIncludeSameDigit(String _txtValue) {
        // _txtValue must not be null. Every pair of positions i<j is compared. The break only
        // leaves the inner loop, but once _result is 1 it stays 1. For "121", positions 0 and 2
        // both hold '1', so the result is 1; "123" gives 0, and any string shorter than two
        // characters gives 0.
        int _length = _txtValue.length();
        int _result = 0;

        for (int i = 0; i <= _length - 2; i++) {

            String _text3D_i = _txtValue.substring(i, i + 1);
            for (int j = i + 1; j <= _length - 1; j++) {

                String _text3D_j = _txtValue.substring(j, j + 1);

                if (_text3D_i.equals(_text3D_j)) {
                    _result = 1;
                    break;
                }
            }
        }
        return _result;
    }

    /**
     * Each bet object needs "amount", "code" and "price" strings. The message is built in this
     * order: an optional user-name line, a label line, the heading, "V(voucherNo)", the
     * '#'-wrapped bet lines, a "T=" total, and a "BAL:" line when _total is non-zero.
     */
    public static String PrepareSMSForVoucher(int _gameType, String _heading, String _voucherNo
            , JSONArray _JSONArrayBetList, double _total, int _periodType, String _userName){

        StringBuilder sb = new StringBuilder();
        double _totalAmt = 0;

        for (int i = 0; i< _JSONArrayBetList.length(); i++){
            try {
                JSONObject obj = _JSONArrayBetList.getJSONObject(i);

                // The amount is parsed before anything is appended, so a row whose amount is
                // missing or not a number is left out of both the lines and the total. Commas are
                // not stripped here, so "1,000" also drops the row.
                double amt = Double.parseDouble(obj.getString("amount"));
                String _showGameType = "";

                // Game types below 3 show D2Utility.GetDesc of the code, types 3 and 4 use
                // D3Utility.GetDesc, and any other type shows the raw code.
                if (_gameType < 3){
                    _showGameType = D2Utility.GetDesc(obj.getString("code"));
                }else if (_gameType == 3 || _gameType == 4){
                    _showGameType = D3Utility.GetDesc(obj.getString("code"));
                }else{
                    _showGameType = obj.getString("code");
                }

                // The line shows the "price" string as given, while the total sums "amount", so
                // the two values can differ.
                String _priceStr = obj.getString("price");
                sb.append(_showGameType).append("-").append(_priceStr).
                        append(System.lineSeparator());
                _totalAmt += amt;
            }catch (Exception e){

            }
        }

        String _inputMsg;
        String _output;

        //UserName as New Heading
        if (g.getSMSUserNameHeadingStatus()==1){
            // Status 1 puts the user name on its own first line; any other status starts the
            // message empty.
            _inputMsg = _userName + System.lineSeparator();
        }else{
            _inputMsg = "";
        }

        //Show Game Type
        if (_gameType==1){
            // For game type 1, period types 1 to 8 each add their own description line; any other
            // period type adds no line.
            if (_periodType == 1){
                _inputMsg = _inputMsg + g.getPeriodType11Desc() + System.lineSeparator();
            }else if (_periodType==2){
                _inputMsg = _inputMsg + g.getPeriodType12Desc() + System.lineSeparator();
            }else if (_periodType==3){
                _inputMsg = _inputMsg + g.getPeriodType13Desc() + System.lineSeparator();
            }else if (_periodType==4){
                _inputMsg = _inputMsg + g.getPeriodType14Desc() + System.lineSeparator();
            }else if (_periodType==5){
                _inputMsg = _inputMsg + g.getPeriodType15Desc() + System.lineSeparator();
            }else if (_periodType==6){
                _inputMsg = _inputMsg + g.getPeriodType16Desc() + System.lineSeparator();
            }else if (_periodType==7){
                _inputMsg = _inputMsg + g.getPeriodType17Desc() + System.lineSeparator();
            }else if (_periodType==8){
                _inputMsg = _inputMsg + g.getPeriodType18Desc() + System.lineSeparator();
            }
        }else if (_gameType==2){
            // Game type 2 uses one description for period type 1 and a second one for every other
            // period type.
            if (_periodType==1){
                _inputMsg = _inputMsg + g.getPeriodType21Desc()+ System.lineSeparator();
            }else{
                _inputMsg = _inputMsg + g.getPeriodType22Desc2() + System.lineSeparator();
            }
        }else if (_gameType==3){
            // Game types 3, 4 and 5 add fixed labels; any other game type adds no label line
            // before the heading.
            _inputMsg = _inputMsg + "3D" + System.lineSeparator();
        }else if (_gameType==4){
            _inputMsg = _inputMsg + "3DLF" + System.lineSeparator();
        }else if (_gameType==5){
            _inputMsg = _inputMsg + "3DTPT" + System.lineSeparator();
        }

        _inputMsg = _inputMsg + _heading + System.lineSeparator();
        _inputMsg = _inputMsg + "V(" + _voucherNo + ")" + System.lineSeparator();

        _output = _inputMsg;
        // Each bet line already ends with a line separator, so two bets give
        // "#A-100\nB-200\n#T=...", where \n stands for the platform separator.
        _output = _output + "#" + sb + "#";
        _output = _output + "T=" + Globals.formatter.format(_totalAmt) + System.lineSeparator();

        // A zero balance adds no line. The BAL line has no trailing separator, so it ends the
        // message.
        if (_total != 0) {
            String _balBeginVal = Globals.formatter.format(_total);
            _output = _output + "BAL:" + _balBeginVal;
        }
        return _output;
    }

    /**
     * Like PrepareSMSForVoucher, but it shows raw codes, has no user-name or label lines, and puts
     * _desc and the bare voucher number on their own lines. Commas are stripped from amount and
     * price, so "1,000" parses as 1000 and prints as "1000".
     */
    public static String PrepareOffLineSMSForVoucher(int _gameType, String _desc, String _heading, String _voucherNo, JSONArray _JSONArrayBetList, double _total){

        StringBuilder sb = new StringBuilder();
        double _totalAmt = 0;

        for (int i = 0; i< _JSONArrayBetList.length(); i++){
            try {
                JSONObject obj = _JSONArrayBetList.getJSONObject(i);

                double amt = Double.parseDouble(obj.getString("amount").replace(",",""));
                String _showGameType = obj.getString("code");

                String _priceStr = obj.getString("price").replace(",","");
                sb.append(_showGameType).append("-").append(_priceStr).
                        append(System.lineSeparator());
                _totalAmt += amt;
            }catch (Exception e){

            }
        }

        String _inputMsg = "";
        String _output = "";

        _inputMsg = _inputMsg + _heading + System.lineSeparator();
        _inputMsg = _inputMsg + _desc + System.lineSeparator();
        _inputMsg = _inputMsg + _voucherNo + System.lineSeparator();

        _output = _inputMsg;
        _output = _output + "#" + sb + "#";
        _output = _output + "Total=" + Globals.formatter.format(_totalAmt) + System.lineSeparator();

        return _output;
    }

    public static String getBreakSMSData (int _gameType, String _voucherNo, int _viewType, JSONArray _betlist){

        StringBuilder sb = new StringBuilder();
        sb.append("#");

        // The timestamp is day/month/year with 12-hour time and an AM/PM marker, in the default
        // locale and time zone.
        String timeStamp = new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date());
        double _totalAmt = 0, _maxAmt= 0;
        String _topNo ="";

        for (int i = 0; i< _betlist.length(); i++){
            try {
                JSONObject obj = _betlist.getJSONObject(i);
                double amt = Double.parseDouble(obj.getString("amount"));

                // In view type 1, each amount is multiplied by the Globals unit value and printed
                // formatted. Otherwise the amount string is printed unchanged and summed unscaled.
                if(_viewType == 1){
                    amt = amt * g.getUNIT();
                }

                sb.append(obj.getString("code")).append("-").append(_viewType == 1 ? Globals.formatter.format(amt) : obj.getString("amount")). append(System.lineSeparator());
                _totalAmt += amt;

                // The comparison is strict, so on a tie the earliest bet with the largest amount
                // stays the top number.
                if (_maxAmt < amt){
                    _topNo = obj.getString("code");
                    _maxAmt = amt;
                }
            }catch (Exception e){

            }
        }

        double noOfPerson = 0;
        // The person count is the total divided by the top amount, rounded: amounts 100, 300 and
        // 200 give 600/300 = 2. With no rows, or with all amounts zero or below, the count stays 0
        // and _topNo stays empty.
        if (_maxAmt > 0){
            noOfPerson = Math.round(_totalAmt / _maxAmt );
        }

        String _output = "";

        // Only game types 1, 2 and 3 get a label line; any other type starts with the voucher
        // number.
        if (_gameType == 1){
            _output = _output + "M2D" + System.lineSeparator();
        }else if (_gameType == 2){
            _output = _output + "E2D" + System.lineSeparator();
        }else if (_gameType == 3){
            _output = _output + "3D" + System.lineSeparator();
        }

        _output = _output + _voucherNo + System.lineSeparator();
        _output = _output + timeStamp + System.lineSeparator();
        if (_viewType == 1){
            _output = _output + "Cash View" + System.lineSeparator();
        }else{
            _output = _output + "Unit View" + System.lineSeparator();
        }

        String _summary = _topNo + "-" + Globals.formatter.format(_maxAmt) + System.lineSeparator();
        _summary = _summary + Globals.nodecimalformatter.format(noOfPerson) + System.lineSeparator();
        _summary = _summary + "Total : " + Globals.formatter.format(_totalAmt) + System.lineSeparator();

        // sb already starts with '#', so the bet lines sit between two '#' marks. The summary
        // follows: the top code and its amount, the person count, then the total.
        _output = _output + sb + "#" + _summary;

        return _output;
    }

    /**
     * Each call creates a new MediaPlayer and registers release as its completion listener, so the
     * player frees itself after playing once. Any exception is swallowed, so a failure plays
     * nothing. The other Play...Sound methods repeat these steps with their own resource.
     */
    public static void PlayBeepSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.beep01);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayKeyPressSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.keypress);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayCorrectSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.correct);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayBlockSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.block);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayIncorrectSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.incorrect);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayNotiSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.noti);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlaySaveSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.save);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayOverSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.over);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    public static void PlayHotSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.hot);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {}
    }

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * connected.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Draws black text at size 14 into a bitmap sized to fit it. ascent() is negative, so its
     * negation is the baseline offset from the top. Width and height are rounded by adding 0.5
     * before truncating. An empty string measures to width 0, which Bitmap.createBitmap rejects,
     * so text must be non-empty.
     */
    public static Bitmap textToBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent();
        int width = (int) (paint.measureText(text) + 0.5f);
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    /**
     * Loads the icon fresh on each call, so switching back to enabled shows the untinted original.
     */
    public static void setImageButtonEnabled(Context ctxt, boolean enabled, ImageButton item,
                                             int iconResId) {
        item.setEnabled(enabled);
        Drawable originalIcon = ctxt.getResources().getDrawable(iconResId,ctxt.getTheme());
        Drawable icon = enabled ? originalIcon : convertDrawableToGrayScale(originalIcon);
        item.setImageDrawable(icon);
    }

    public static Drawable convertDrawableToGrayScale(Drawable drawable) {
        if (drawable == null)
            return null;

        // mutate() gives this drawable its own state, so the filter does not tint other drawables
        // loaded from the same resource. SRC_IN with gray turns every non-transparent pixel solid
        // gray and keeps the icon's shape.
        Drawable res = drawable.mutate();
        res.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        return res;
    }
}
