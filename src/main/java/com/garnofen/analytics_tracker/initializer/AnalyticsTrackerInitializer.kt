/*
 * Builds an AnalyticsTracker by turning the config into Snowplow network, tracker, session and
 * emitter configurations and passing them with the context and namespace to
 * Snowplow.createTracker. The returned controller is wrapped together with the config's clientId,
 * osPlatform and garnofenSdkVersion, which the tracker later writes into event contexts. The
 * private builders read only the config and share no state, so their order does not matter. Each
 * call to analyticsTracker calls Snowplow.createTracker again with the same namespace.
 */
package com.garnofen.analytics_tracker.initializer

import com.garnofen.analytics_tracker.config.AnalyticsTrackerConfig
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit

class AnalyticsTrackerInitializer(private val analyticsTrackerConfig: AnalyticsTrackerConfig) {

    fun analyticsTracker(): AnalyticsTracker {
        return AnalyticsTracker(
            trackerController(
                networkConfiguration(),
                trackerConfiguration(),
                sessionConfiguration(),
                emitterConfiguration()
            ),
            analyticsTrackerConfig.clientId,
            analyticsTrackerConfig.osPlatform,
            analyticsTrackerConfig.garnofenSdkVersion,
        )
    }

    private fun networkConfiguration(): NetworkConfiguration {
        return NetworkConfiguration(analyticsTrackerConfig.endpoint)
    }

    private fun trackerConfiguration(): TrackerConfiguration {
        // Screen views are left to explicit screenViewEvent calls, while lifecycle, install and
        // exception events are tracked automatically; logging is off and no geolocation context is
        // attached.
        return TrackerConfiguration(analyticsTrackerConfig.appId)
            .logLevel(LogLevel.OFF)
            .screenViewAutotracking(false)
            .lifecycleAutotracking(true)
            .installAutotracking(true)
            .exceptionAutotracking(true)
            .geoLocationContext(false)
    }

    private fun sessionConfiguration(): SessionConfiguration {
        // Foreground and background session timeouts are both 30 minutes.
        return SessionConfiguration(TimeMeasure(30, TimeUnit.MINUTES), TimeMeasure(30, TimeUnit.MINUTES))
    }

    private fun emitterConfiguration(): EmitterConfiguration {
        // DefaultGroup sends queued events in grouped requests rather than one request per event.
        return EmitterConfiguration()
                .bufferOption(BufferOption.DefaultGroup)
    }

    private fun trackerController(
        networkConfig: NetworkConfiguration,
        trackerConfig: TrackerConfiguration,
        sessionConfig: SessionConfiguration,
        emitterConfig: EmitterConfiguration,
    ): TrackerController {
        return Snowplow.createTracker(
            analyticsTrackerConfig.context,
            analyticsTrackerConfig.namespace,
            networkConfig,
            trackerConfig,
            sessionConfig,
            emitterConfig,
        )
    }
}
