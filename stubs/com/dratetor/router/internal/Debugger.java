// Stand-in for the maker's router (not served): debug logging.
package com.dratetor.router.internal;

import android.util.Log;

public class Debugger {
    public static void info(String msg) {
        info(msg, "Debugger");
    }

    public static void info(String msg, String tag) {
        Log.i(tag, msg);
    }
}
