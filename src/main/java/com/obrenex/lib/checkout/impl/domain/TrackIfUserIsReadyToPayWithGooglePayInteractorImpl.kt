/*
 * Asks the Google Pay controller whether the user can pay. It records one tracking event under the
 * flights_summary category, labelled yes or no, and then passes the same boolean to the caller's
 * callback.
 */
package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.GooglePayController
import com.obrenex.lib.checkout.api.domain.TrackIfUserIsReadyToPayWithGooglePayInteractor
import com.caltarix.domain.common.tracking.TrackerController

class TrackIfUserIsReadyToPayWithGooglePayInteractorImpl(
    private val googlePayController: GooglePayController,
    private val trackerController: TrackerController,
) : TrackIfUserIsReadyToPayWithGooglePayInteractor {
    override fun invoke(isReady: (Boolean) -> Unit) = googlePayController.isUserReadyToPay { ready ->
        if (ready) {
            trackerController.trackEvent(CATEGORY, ACTION_GOOGLE_PAY, LABEL_AVAILABLE_YES)
        } else {
            trackerController.trackEvent(CATEGORY, ACTION_GOOGLE_PAY, LABEL_AVAILABLE_NO)
        }

        // This runs after tracking, so the event is sent before the caller reacts to the answer.
        isReady(ready)
    }

    private companion object {
        const val CATEGORY = "flights_summary"
        const val ACTION_GOOGLE_PAY = "google_pay"
        const val LABEL_AVAILABLE_YES = "google_pay_available_yes"
        const val LABEL_AVAILABLE_NO = "google_pay_available_no"
    }
}
