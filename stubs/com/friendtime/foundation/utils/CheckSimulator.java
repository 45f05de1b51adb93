// Stand-in for the maker's foundation SDK (not served): emulator detection from Build.
package com.friendtime.foundation.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class CheckSimulator {
    private static final String[] MARKS = {"generic", "emulator", "goldfish", "ranchu", "sdk_gphone"};

    public static boolean isSimulator(Context context) {
        String build = (Build.FINGERPRINT + " " + Build.MODEL + " " + Build.HARDWARE + " " + Build.PRODUCT)
                .toLowerCase(Locale.ROOT);
        for (String mark : MARKS) {
            if (build.contains(mark)) {
                return true;
            }
        }
        return false;
    }
}
