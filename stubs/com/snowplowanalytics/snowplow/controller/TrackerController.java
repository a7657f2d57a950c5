/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.event.AbstractEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackerController {
    private final String namespace;
    private final NetworkConfiguration network;
    private final List<Configuration> configurations;
    private final List<AbstractEvent> events = new CopyOnWriteArrayList<>();

    public TrackerController(String namespace, NetworkConfiguration network, Configuration... configurations) {
        this.namespace = namespace;
        this.network = network;
        this.configurations = new ArrayList<>(Arrays.asList(configurations));
    }

    public String getNamespace() {
        return namespace;
    }

    /** Records the event and returns its id. */
    public UUID track(AbstractEvent event) {
        events.add(event);
        return UUID.randomUUID();
    }

    /** The events tracked so far, oldest first. */
    public List<AbstractEvent> getTrackedEvents() {
        return Collections.unmodifiableList(events);
    }
}
