/*
 * Sends the repository's steps-to-skip result to the tracker when the A/B flag enables smart
 * funnel API integration, and otherwise does nothing.
 */
package com.caltarix.domain.smartfunnel.interactors

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository
import com.caltarix.domain.smartfunnel.tracking.SmartFunnelTrackerController

class TrackSmartFunnelStepsToSkipInteractor(
    private val smartFunnelRepository: SmartFunnelRepository,
    private val smartFunnelTrackerController: SmartFunnelTrackerController,
    private val abTestController: ABTestController
) :
    suspend () -> Unit {

    override suspend fun invoke() {
        if (abTestController.isSmartFunnelApiIntegrationEnabled) {
            val stepsToSkip = smartFunnelRepository.getDynamicAncillariesStepsToSkip()
            // The result is forwarded whatever its subtype; no type check is made here, unlike the
            // steps-to-skip interactor.
            smartFunnelTrackerController.trackOnSmartFunnelData(stepsToSkip)
        }
    }
}
