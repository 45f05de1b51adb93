// Stand-in for React Native's WritableMap (RN's runtime can't load on the JVM).
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putString(String key, String value);
}
