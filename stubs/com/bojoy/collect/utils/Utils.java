// Stand-in for the maker's collect SDK (not served): the device id.
package com.bojoy.collect.utils;

import android.content.Context;
import android.provider.Settings;

public class Utils {
    public static String getHwyChannelDevicesId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
