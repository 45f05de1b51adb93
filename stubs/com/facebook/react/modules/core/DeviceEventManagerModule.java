// Stand-in for React Native's DeviceEventManagerModule (RN's runtime can't load on the JVM).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class DeviceEventManagerModule extends ReactContextBaseJavaModule {
    public DeviceEventManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DeviceEventManager";
    }

    public void emitHardwareBackPressed() {
        getReactApplicationContext().emitDeviceEvent("hardwareBackPress", null);
    }
}
