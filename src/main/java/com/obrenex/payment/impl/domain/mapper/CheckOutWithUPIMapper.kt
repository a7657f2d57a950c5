/*
 * Builds a CheckOut from a navigation action and an optional payment-interaction response, copying
 * the response's fields into a UserInteraction.
 */
package com.obrenex.payment.impl.domain.mapper

import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.UserInteraction

class CheckOutWithUPIMapper {
    fun map(navigationAction: NavigationAction, response: UserPaymentInteractionResponse?): CheckOut {
        return CheckOut(
            navigationAction = navigationAction,
            userInteraction = response?.let {
                UserInteraction(
                    redirectUrl = it.redirectUrl,
                    method = it.method,
                    htmlCode = it.htmlCode,
                    params = it.params?.toMutableMap(),
                    script = it.script,
                    interactionStep = it.interactionStep,
                    userPaymentInteractionId = it.userPaymentInteractionId
                )
            }
        )
    }
}
