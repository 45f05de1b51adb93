// Stand-in for React Native's NativeModule (RN's runtime can't load on the JVM).
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
