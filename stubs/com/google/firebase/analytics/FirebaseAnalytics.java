/*
 * Stand-in for the Firebase Analytics SDK (not served by Maven Central): each event (its parameters
 * by name) and user property is written to the device log (tag "FirebaseAnalytics") instead of
 * being sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> parameters = new TreeMap<>();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        Log.i(TAG, "event " + name + " " + parameters);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "property " + name + "=" + value);
    }
}
