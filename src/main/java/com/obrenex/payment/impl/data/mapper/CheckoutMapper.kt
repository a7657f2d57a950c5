package com.obrenex.payment.impl.data.mapper

import com.obrenex.payment.impl.net.model.CheckoutShoppingBasketMutation
import com.caltarix.domain.entities.shoppingbasket.NavigationAction

/**
 * The checkout answer as the next navigation action and the user payment interaction id (empty when
 * the answer has none). A navigation action the app does not know is an ERROR.
 */
internal class CheckoutMapper {
    fun map(checkout: CheckoutShoppingBasketMutation.Checkout): Pair<NavigationAction, String> =
        checkout.navigationAction.asNavigationAction() to checkout.userPaymentInteractionId.orEmpty()
}

internal fun String.asNavigationAction(): NavigationAction =
    NavigationAction.values().firstOrNull { it.name == this } ?: NavigationAction.ERROR
