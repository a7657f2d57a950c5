/*
 * Checks out a ShoppingBasketV3 and turns the repository's navigation action into a CheckOut
 * through CheckOutWithUPIMapper. For secure collection it first runs ManageUPIUseCase with the
 * string returned alongside the action and maps using that use case's response. Because the class
 * implements a suspend function type, it can be passed and called like a suspend lambda.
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

class ShoppingBasketV3CheckoutInteractor internal constructor(
    private val manageUPIUseCase: ManageUPIUseCase,
    private val shoppingBasketV3PaymentRepository: ShoppingBasketV3PaymentRepository,
    private val mapper: CheckOutWithUPIMapper
) : suspend (IShoppingBasket, String, String) -> CheckOut? {
    override suspend fun invoke(basket: IShoppingBasket, methodTypeCode: String, tokenizationKey: String): CheckOut? {
        // Only ShoppingBasketV3 is handled; any other basket type yields null, as does a null
        // result from the repository.
        if (basket !is ShoppingBasketV3) return null
        val pair = shoppingBasketV3PaymentRepository.checkout(
            basket,
            methodTypeCode,
            tokenizationKey
        ) ?: return null
        val navigationAction = pair.first

        // Only SECURE_COLLECTION uses the pair's string, which the !! below requires to be
        // non-null; any other action is mapped at once with no response.
        if (navigationAction != NavigationAction.SECURE_COLLECTION) {
            return mapper.map(navigationAction, null)
        }

        // Secure collection needs a user payment interaction before mapping the result
        return when (val result = manageUPIUseCase.invoke(pair.second!!, basket)) {
            is Either.Left -> null
            is Either.Right -> {
                val response = result.value
                // A right holding null is mapped as ERROR, while a left from the use case makes
                // the whole call return null rather than a CheckOut.
                if (response == null) mapper.map(NavigationAction.ERROR, null) else mapper.map(navigationAction, response)
            }
        }
    }
}
