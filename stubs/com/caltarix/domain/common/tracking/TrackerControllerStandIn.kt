/*
 * Stand-in for the analytics services behind TrackerController: each event, screen and user
 * property is written to the device log (tag "Tracker") instead of being sent.
 */
package com.caltarix.domain.common.tracking

import android.util.Log
import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction

class TrackerControllerStandIn : TrackerController {

    override fun trackEvent(category: String, action: String, label: String) {
        Log.i(TAG, "event $category|$action|$label")
    }

    override fun trackEvent(screen: String, category: String, action: String, label: String) {
        Log.i(TAG, "event $screen|$category|$action|$label")
    }

    override fun trackScreen(name: String) {
        Log.i(TAG, "screen $name")
    }

    override fun setUserProperty(property: UserProperty) {
        Log.i(TAG, "property ${property.key}=${property.value}")
    }

    override fun trackAddPaymentInfo(transaction: AddPaymentInfoTransaction) {
        Log.i(TAG, "payment info $transaction")
    }

    override fun startFirebaseFlowLoadingTraceWithParameters(traceName: String, parameter: String?) {
        Log.i(TAG, "trace $traceName $parameter")
    }

    private companion object {
        const val TAG = "Tracker"
    }
}
