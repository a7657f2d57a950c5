/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An event: its own fields (getDataPayload) and the contexts added to it. */
public abstract class AbstractEvent {
    private final List<SelfDescribingJson> customContexts = new ArrayList<>();

    public List<SelfDescribingJson> getCustomContexts() {
        return customContexts;
    }

    public abstract Map<String, Object> getDataPayload();
}
