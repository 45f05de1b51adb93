// Stand-in for React Native's ReactContext (RN's runtime can't load on the JVM): holds the
// current activity and the registered native modules; events for JS are logged, as no JS engine runs.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> nativeModules = new HashMap<>();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * No lifecycle listeners are notified, unlike React Native, which calls each registered
     * LifecycleEventListener on resume, pause and destroy.
     */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void onHostPause() {
    }

    public void onHostDestroy() {
        currentActivity = null;
    }

    /** Used by ReactInstanceManager when it sets the context up. */
    public void registerNativeModule(NativeModule module) {
        nativeModules.put(module.getClass(), module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        return moduleClass.cast(nativeModules.get(moduleClass));
    }

    public void emitDeviceEvent(String eventName, Object data) {
        Log.i("ReactNativeJS", "emit " + eventName + ": " + data);
    }
}
