package com.obrenex.payment.impl.data.mapper

import com.obrenex.payment.impl.net.model.ResumeShoppingBasketMutation
import com.caltarix.domain.entities.shoppingbasket.NavigationAction

/**
 * The resume answer as the next navigation action and the user payment interaction id (empty when
 * the answer has none).
 */
internal class ResumeMapper {
    fun map(resume: ResumeShoppingBasketMutation.ResumeShoppingBasket): Pair<NavigationAction, String> =
        resume.navigationAction.asNavigationAction() to resume.userPaymentInteractionId.orEmpty()
}
