/*
 * Supplies the 3DS payment screen title from the CMS provider and sends a fixed tracking event
 * when the user taps for more information.
 */
package com.obrenex.lib.checkout.impl.ui

import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController

class ExternalPaymentNavigatorPresenter(
    private val abTestController: ABTestController,
    private val cmsProvider: PaymentCmsProvider,
    private val trackerController: TrackerController,
) {

    fun get3DSPaymentScreenTitle(): String = cmsProvider.get3DSPaymentScreenTitle()

    /**
     * Each tap sends the same category, action and label strings to the tracker.
     */
    fun onMoreInfoClicked() {
        trackHelpIconTap()
    }

    private fun trackHelpIconTap() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_doubleprotection_click")
    }
}
