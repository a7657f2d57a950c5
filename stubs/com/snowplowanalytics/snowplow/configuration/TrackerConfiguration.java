/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

public class TrackerConfiguration implements Configuration {
    private final String appId;
    private LogLevel logLevel;
    private boolean screenViewAutotracking, lifecycleAutotracking, installAutotracking,
            exceptionAutotracking, geoLocationContext;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public TrackerConfiguration logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public TrackerConfiguration screenViewAutotracking(boolean on) {
        screenViewAutotracking = on;
        return this;
    }

    public TrackerConfiguration lifecycleAutotracking(boolean on) {
        lifecycleAutotracking = on;
        return this;
    }

    public TrackerConfiguration installAutotracking(boolean on) {
        installAutotracking = on;
        return this;
    }

    public TrackerConfiguration exceptionAutotracking(boolean on) {
        exceptionAutotracking = on;
        return this;
    }

    public TrackerConfiguration geoLocationContext(boolean on) {
        geoLocationContext = on;
        return this;
    }
}
