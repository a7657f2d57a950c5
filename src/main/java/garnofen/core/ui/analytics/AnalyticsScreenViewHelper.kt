/*
 * Turns a screen name into a screen-view event for the analytics tracker. It adds identifiers from
 * the shared Engine and, when given, UTM campaign data. The Engine and UTM object are fixed at
 * construction, but Engine fields are not copied, so later changes to them appear in later events.
 */
package garnofen.core.ui.analytics

import garnofen.core.data.scope.Engine
import garnofen.external.model.CTUtmParameters
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import com.garnofen.analytics_tracker.tracker.ScreenEvent
import com.garnofen.analytics_tracker.tracker.UTMParams

/**
 * utmParams may be null when no campaign data exists; the helper then still tracks views.
 */
class AnalyticsScreenViewHelper(
    private val analyticsTracker: AnalyticsTracker,
    private val engine: Engine,
    private val utmParams: CTUtmParameters?
) {

    fun trackScreenView(screenName: String) {
        // One name fills both screenName and pageName; engine identifiers are read on each call.
        analyticsTracker.screenViewEvent(
            ScreenEvent(
                screenName = screenName,
                pageName = screenName,
                engineId = engine.engineLoadID,
                customerId = engine.uniqueID,
                sessionId = engine.sessionID,
                queryId = engine.queryID,
                utmParams = if (utmParams != null) {
                    // Each of the five UTM fields maps one-to-one into the tracker's UTMParams
                    // type, rebuilt on every call; the null check works because utmParams is a
                    // private val.
                    UTMParams(
                        source = utmParams.utmSource,
                        medium = utmParams.utmMedium,
                        campaign = utmParams.utmCampaign,
                        term = utmParams.utmTerm,
                        content = utmParams.utmContent
                    )
                } else {
                    // Without campaign data the event carries null rather than an empty UTMParams.
                    null
                }
            )
        )
    }
}
