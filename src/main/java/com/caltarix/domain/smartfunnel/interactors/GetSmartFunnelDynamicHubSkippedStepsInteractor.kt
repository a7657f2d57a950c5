/*
 * Reports which of the fixed hub steps are absent from the router's recorded funnel history.
 */
package com.caltarix.domain.smartfunnel.interactors

import com.caltarix.domain.entities.Step
import com.caltarix.domain.smartfunnel.router.SmartFunnelRouter

class GetSmartFunnelDynamicHubSkippedStepsInteractor(private val router: SmartFunnelRouter) {

    private val validHubSteps = listOf(Step.FARE_PLUS, Step.INSURANCE, Step.SUPPORT_PACK)

    operator fun invoke(): List<Step> {
        val completedSteps = router.funnelHistoryNodeList.map {
            it.step
        }

        // Keeps the fixed order; e.g. a history holding only INSURANCE yields FARE_PLUS,
        // SUPPORT_PACK.
        return validHubSteps.filter { completedSteps.contains(it).not() }
    }
}
