/*
 * Fetches the steps to skip from the repository and hands them to a caller-supplied callback, but
 * only while the A/B flag enables smart funnel API integration; with the flag off the repository
 * is not called.
 */
package com.caltarix.domain.smartfunnel.interactors

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Step
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository

class GetSmartFunnelStepsToSkipInteractor(
    private val smartFunnelRepository: SmartFunnelRepository,
    private val abTestController: ABTestController
) : suspend ((List<Step>) -> Unit) -> Unit {

    override suspend fun invoke(steps: (List<Step>) -> Unit) {
        if (abTestController.isSmartFunnelApiIntegrationEnabled.not()) return
        val stepsToSkip = smartFunnelRepository.getDynamicAncillariesStepsToSkip()
        // For any other result the callback is never invoked, so callers get no notification.
        if (stepsToSkip is SmartFunnelData.SmartFunnelStepsToSkip) {
            steps(stepsToSkip.steps)
        }
    }
}
