/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;

public class ScreenView extends AbstractEvent {
    private final String name;

    public ScreenView(String name) {
        this.name = name;
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("name", name);
        return payload;
    }
}
