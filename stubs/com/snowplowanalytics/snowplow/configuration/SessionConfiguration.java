/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.util.TimeMeasure;

public class SessionConfiguration implements Configuration {
    private final TimeMeasure foregroundTimeout, backgroundTimeout;

    public SessionConfiguration(TimeMeasure foregroundTimeout, TimeMeasure backgroundTimeout) {
        this.foregroundTimeout = foregroundTimeout;
        this.backgroundTimeout = backgroundTimeout;
    }
}
