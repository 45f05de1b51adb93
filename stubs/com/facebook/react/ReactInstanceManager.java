// Stand-in for React Native's ReactInstanceManager (RN's runtime can't load on the JVM): it creates
// the RN context and registers the packages' native modules in it; no JS bundle is loaded.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private boolean hasStartedCreatingInitialContext;
    private ReactContext currentReactContext;
    private Activity resumedActivity;

    ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
        this.applicationContext = applicationContext;
        this.packages = packages;
    }

    public boolean hasStartedCreatingInitialContext() {
        return hasStartedCreatingInitialContext;
    }

    /**
     * This builds the context synchronously on the caller's thread and loads no JS bundle, whereas
     * React Native builds it on a background thread. Only the listener calls are posted to the
     * main looper, so onReactContextInitialized fires once that looper is idled.
     */
    public void createReactContextInBackground() {
        hasStartedCreatingInitialContext = true;
        ReactApplicationContext context = new ReactApplicationContext(applicationContext);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                context.registerNativeModule(module);
            }
        }
        context.registerNativeModule(new DeviceEventManagerModule(context));
        currentReactContext = context;
        if (resumedActivity != null) {
            context.onHostResume(resumedActivity);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ReactInstanceEventListener listener : new ArrayList<>(listeners)) {
                listener.onReactContextInitialized(context);
            }
        });
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostResume(Activity activity) {
        resumedActivity = activity;
        if (currentReactContext != null) {
            currentReactContext.onHostResume(activity);
        }
    }

    /**
     * The activity argument is ignored here, whereas React Native checks it against the current
     * activity.
     */
    public void onHostPause(Activity activity) {
        if (currentReactContext != null) {
            currentReactContext.onHostPause();
        }
    }

    public void onHostDestroy(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
        if (currentReactContext != null) {
            currentReactContext.onHostDestroy();
        }
    }
}
