package com.caltarix.domain.smartfunnel.mock

import com.caltarix.domain.entities.Step
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode

/**
 * The built-in funnel tree, in funnel order (Step's order): passenger, then each ancillary step
 * whatever was attached before it, then payment.
 */
object SmartFunnelTreeMock {

    fun getFullTree(): SmartFunnelNavigationNode =
        listOf(
            Step.DEFAULT,
            Step.PASSENGER,
            Step.FARE_PLUS,
            Step.INSURANCE,
            Step.SUPPORT_PACK,
            Step.FLEXIBLE_PRODUCTS,
            Step.PAYMENT
        ).foldRight(null as SmartFunnelNavigationNode?) { step, next ->
            SmartFunnelNavigationNode(step, next, next)
        }!!
}
