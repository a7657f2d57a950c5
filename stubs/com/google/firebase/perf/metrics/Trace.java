/*
 * Stand-in for the Firebase Performance Monitoring SDK's trace: it writes its start and
 * attributes to the device log (tag "FirebasePerformance") instead of recording them.
 */
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void start() {
        Log.i("FirebasePerformance", "trace " + name + " " + attributes);
    }
}
