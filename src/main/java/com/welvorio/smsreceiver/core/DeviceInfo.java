package com.welvorio.smsreceiver.core;

import android.os.Build;

public class DeviceInfo {

    // The device's maker and model, e.g. "Google Pixel 8".
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
