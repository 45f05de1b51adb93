// Stand-in for the maker's foundation SDK (not served): reads the guest-play key it keeps.
package com.friendtime.foundation.tools;

import android.content.Context;

public class BaseSdkTools {
    private static final BaseSdkTools INSTANCE = new BaseSdkTools();

    public static BaseSdkTools getInstance() {
        return INSTANCE;
    }

    /** The guest-play key kept in the SDK's preferences, "" when none is kept. */
    public String getNewTryKey(Context context) {
        return context.getSharedPreferences("ft_sdk", Context.MODE_PRIVATE).getString("new_try_key", "");
    }
}
