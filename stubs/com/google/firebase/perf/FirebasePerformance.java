/*
 * Stand-in for the Firebase Performance Monitoring SDK (not served by Maven Central at the versions
 * tried): the app's one instance, which records no traces on this machine.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
