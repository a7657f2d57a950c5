package com.caltarix.domain.smartfunnel.router

import com.caltarix.domain.entities.Step
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode

/**
 * Leads the user through the funnel's steps along the smart-funnel tree.
 */
interface SmartFunnelRouter {

    /**
     * The nodes visited so far, the root first.
     */
    val funnelHistoryNodeList: List<SmartFunnelNavigationNode>

    suspend fun init(
        shouldNavigateMap: Map<Step, BookingFunnelPageInteractor>,
        navigationMap: Map<Step, () -> Unit>
    )

    suspend fun navigateToNextStep(step: Step, additionalCondition: Boolean)
}
