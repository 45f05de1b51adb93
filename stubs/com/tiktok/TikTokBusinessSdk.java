// Stand-in for the TikTok Business SDK (an ad-attribution service, not rebuilt): each call is
// logged; events before initializeSdk are dropped with a log line.
package com.tiktok;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TikTokBusinessSdk {
    private static final String TAG = "TikTokBusinessSdk";
    private static String appId;

    public static void initializeSdk(Context context, String appId) {
        TikTokBusinessSdk.appId = appId;
        Log.i(TAG, "initializeSdk " + appId + " for " + context.getPackageName());
    }

    public static void identify(String externalId, String userName, String phoneNumber, String email) {
        Log.i(TAG, "identify " + externalId + " " + userName + " " + phoneNumber + " " + email);
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }

    /**
     * Events are only logged and never sent anywhere, unlike the real SDK, which reports them to
     * TikTok.
     */
    public static void trackEvent(String event, Map<String, Object> properties) {
        if (appId == null) {
            Log.w(TAG, "dropped " + event + ": the SDK is not initialized");
            return;
        }
        Log.i(TAG, "trackEvent " + event + " " + properties);
    }
}
