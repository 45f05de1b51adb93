// Stand-in for the maker's router (not served): hands activity results to the host's listeners.
package com.dratetor.router.launcher;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Proxyer {
    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final Proxyer INSTANCE = new Proxyer();
    private final List<ActivityResultListener> listeners = new ArrayList<>();

    public static Proxyer getInstance() {
        return INSTANCE;
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        listeners.add(listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
