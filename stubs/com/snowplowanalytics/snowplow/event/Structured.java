/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;

public class Structured extends AbstractEvent {
    private final Map<String, Object> payload = new HashMap<>();

    public Structured(String category, String action) {
        payload.put("se_ca", category);
        payload.put("se_ac", action);
    }

    public Structured label(String label) {
        payload.put("se_la", label);
        return this;
    }

    public Structured property(String property) {
        payload.put("se_pr", property);
        return this;
    }

    public Structured value(Double value) {
        payload.put("se_va", value);
        return this;
    }

    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }
}
