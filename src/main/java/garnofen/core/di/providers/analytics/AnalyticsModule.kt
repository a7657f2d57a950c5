package garnofen.core.di.providers.analytics

import android.content.Context

import garnofen.api.common.ServiceFactory
import garnofen.core.data.scope.Engine
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.external.model.CTUtmParameters

import com.garnofen.analytics_tracker.config.AnalyticsTrackerConfig
import com.garnofen.analytics_tracker.initializer.AnalyticsTrackerInitializer
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

/**
 * Binding module to create analytics components
 */
@Suppress("TooManyFunctions")
internal class AnalyticsModule {

    /**
     * Builds a tracker for the given client. The implementation ID is passed as the app id and the
     * client ID as the client id, so swapping the two arguments mislabels every event.
     */
    fun provideAnalyticsTracker(
        context: Context,
        clientId: String,
        implementationID: String
    ): AnalyticsTracker {
        val configAnalytics = AnalyticsTrackerConfig(
            context = context,
            appId = implementationID,
            clientId = clientId,
            namespace = NAMESPACE,
            endpoint = ServiceFactory.baseUrl(ENDPOINT),
            osPlatform = "ANDROID-V1",
            garnofenSdkVersion = "null"
        )

        val builder = AnalyticsTrackerInitializer(configAnalytics)
        // A new initializer is built on every call, so each call returns a tracker built from this
        // config.
        return builder.analyticsTracker()
    }

    /**
     * The helper does the instrumentation when the screen is viewed;
     * this is a layer over [AnalyticsTracker].
     */
    fun provideAnalyticsHelper(
        analyticsTracker: AnalyticsTracker,
        engineScope: Engine,
        utmParameters: CTUtmParameters?
    ): AnalyticsScreenViewHelper {
        return AnalyticsScreenViewHelper(analyticsTracker, engineScope, utmParameters)
    }

    /**
     * Namespace and endpoint are the same for every client; only the tags vary per call.
     */
    companion object {
        private const val NAMESPACE = "AndrTracker"
        private const val ENDPOINT = "https://snowplow.tracking.example"
    }
}
