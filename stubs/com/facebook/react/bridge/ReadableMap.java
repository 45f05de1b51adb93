// Stand-in for React Native's ReadableMap (RN's runtime can't load on the JVM).
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    String getString(String name);

    HashMap<String, Object> toHashMap();
}
