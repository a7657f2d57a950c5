package com.caltarix.domain.common.tracking

import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction

/**
 * The app's analytics: events, screens and user properties.
 */
interface TrackerController {

    fun trackEvent(category: String, action: String, label: String)

    /**
     * An event sent from [screen].
     */
    fun trackEvent(screen: String, category: String, action: String, label: String)

    fun trackScreen(name: String)

    fun setUserProperty(property: UserProperty)

    fun trackAddPaymentInfo(transaction: AddPaymentInfoTransaction)

    /**
     * Starts the performance trace [traceName] of a loading flow; [parameter] is attached to it
     * when not null.
     */
    fun startFirebaseFlowLoadingTraceWithParameters(traceName: String, parameter: String?)
}
