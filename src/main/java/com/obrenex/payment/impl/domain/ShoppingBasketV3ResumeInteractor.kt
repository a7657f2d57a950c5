/*
 * Resumes checkout of a ShoppingBasketV3 from a user payment interaction id and maps the outcome
 * to a CheckOut. It follows the checkout interactor's flow: the repository resume comes first. The
 * result is then either mapped directly or, for secure collection, passed through another
 * ManageUPIUseCase round whose response feeds the mapper.
 */
package com.obrenex.payment.impl.domain

import com.obrenex.lib.checkout.api.domain.ManageUPIUseCase
import com.obrenex.payment.impl.domain.mapper.CheckOutWithUPIMapper
import com.obrenex.payment.impl.domain.repository.ShoppingBasketV3PaymentRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.IShoppingBasket
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3

internal class ShoppingBasketV3ResumeInteractor(
    private val manageUPIUseCase: ManageUPIUseCase,
    private val shoppingBasketV3PaymentRepository: ShoppingBasketV3PaymentRepository,
    private val mapper: CheckOutWithUPIMapper
) : suspend (IShoppingBasket, String) -> CheckOut? {
    override suspend fun invoke(basket: IShoppingBasket, userPaymentInteractionId: String): CheckOut? {
        // Non-V3 baskets and a null repository result both produce null.
        if (basket !is ShoppingBasketV3) return null
        val pair = shoppingBasketV3PaymentRepository.resume(
            basket,
            userPaymentInteractionId
        ) ?: return null
        val navigationAction = pair.first

        // If resume calls for secure collection again, pair.second must be non-null, since the !!
        // below throws otherwise.
        if (navigationAction != NavigationAction.SECURE_COLLECTION) {
            return mapper.map(navigationAction, null)
        }

        // Secure collection needs a user payment interaction before mapping the result
        return when (val result = manageUPIUseCase.invoke(pair.second!!, basket)) {
            is Either.Left -> null
            is Either.Right -> {
                val response = result.value
                // A null response is mapped as ERROR with no response object.
                if (response == null) mapper.map(NavigationAction.ERROR, null) else mapper.map(navigationAction, response)
            }
        }
    }
}
