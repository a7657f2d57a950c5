/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.configuration;

public class NetworkConfiguration implements Configuration {
    private final String endpoint;

    public NetworkConfiguration(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
