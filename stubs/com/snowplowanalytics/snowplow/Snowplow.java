/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Snowplow {
    private static final Map<String, TrackerController> trackers = new ConcurrentHashMap<>();

    private Snowplow() {}

    /** Creates the tracker of this namespace, replacing an earlier one of the same namespace. */
    public static TrackerController createTracker(Context context, String namespace,
            NetworkConfiguration network, Configuration... configurations) {
        TrackerController tracker = new TrackerController(namespace, network, configurations);
        trackers.put(namespace, tracker);
        return tracker;
    }

    public static TrackerController getTracker(String namespace) {
        return trackers.get(namespace);
    }
}
