/*
 * Forwards each tracking call unchanged to one of two analytics back ends; no method filters, maps
 * or buffers its arguments, and each returns whatever its delegate returns.
 */
package com.caltarix.dataodigeo.tracker

import com.caltarix.dataodigeo.tracker.facebook.FacebookTracker
import com.caltarix.dataodigeo.tracker.firebase.FirebaseController
import com.caltarix.dataodigeo.tracker.googleAnalytics.GAnalyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction

/**
 * The app's analytics: events, screens and user properties go to [analyticsController], the
 * performance traces to [firebaseController].
 */
class TrackerControllerImpl(
    private val analyticsController: GAnalyticsController,
    private val facebookTracker: FacebookTracker,
    private val firebaseController: FirebaseController
) : TrackerController {

    override fun trackEvent(category: String, action: String, label: String) =
        analyticsController.trackEvent(category, action, label)

    /**
     * Same as the three-argument overload, with the screen name passed first.
     */
    override fun trackEvent(screen: String, category: String, action: String, label: String) =
        analyticsController.trackEvent(screen, category, action, label)

    override fun trackScreen(name: String) = analyticsController.trackScreen(name)

    /**
     * User properties go only to the analytics controller, not to Firebase.
     */
    override fun setUserProperty(property: UserProperty) = analyticsController.setUserProperty(property)

    /**
     * The payment-info transaction is handed over whole.
     */
    override fun trackAddPaymentInfo(transaction: AddPaymentInfoTransaction) =
        analyticsController.trackAddPaymentInfo(transaction)

    /**
     * The nullable parameter is passed through unchecked to the flow loading trace.
     */
    override fun startFirebaseFlowLoadingTraceWithParameters(traceName: String, parameter: String?) =
        firebaseController.startFlowLoadingTrace(traceName, parameter)
}
