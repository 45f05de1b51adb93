// Stand-in for the maker's foundation SDK (not served): values its init sets, null until set.
package com.friendtime.foundation.bean;

public class AppInfoData {
    private static String uniqueId;
    private static String oaId;
    private static String googleAdvertisingId;
    private static String gameVersion;
    private static String versionCode;
    private static String googleServerClientId;

    public static String getUniqueId() {
        return uniqueId;
    }

    public static void setUniqueId(String value) {
        uniqueId = value;
    }

    public static String getOaId() {
        return oaId;
    }

    public static void setOaId(String value) {
        oaId = value;
    }

    public static String getGoogleAdvertisingId() {
        return googleAdvertisingId;
    }

    public static void setGoogleAdvertisingId(String value) {
        googleAdvertisingId = value;
    }

    public static String getGameVersion() {
        return gameVersion;
    }

    public static void setGameVersion(String value) {
        gameVersion = value;
    }

    public static String getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(String value) {
        versionCode = value;
    }

    public static String getGoogleServerClientId() {
        return googleServerClientId;
    }

    public static void setGoogleServerClientId(String value) {
        googleServerClientId = value;
    }
}
