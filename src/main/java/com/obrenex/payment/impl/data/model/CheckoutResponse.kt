package com.obrenex.payment.impl.data.model

import com.caltarix.domain.data.entity.contract.UserInteractionNeededResponse
import com.caltarix.domain.entities.shoppingbasket.NavigationAction

/**
 * The REST answer to confirming a shopping basket: where the app goes next, and the payment step the
 * user must go through, if any.
 */
data class CheckoutResponse(
    val navigationAction: NavigationAction,
    val userInteraction: UserInteractionNeededResponse?
)
