/*
 * Runs checkout and resume for V3 shopping baskets on the injected IO dispatcher, with one data
 * source per operation. Both methods return null for a basket that is not a ShoppingBasketV3 and
 * for any data-source Left, and they discard the error. Callers therefore cannot tell these cases
 * apart. Otherwise both return the data source's navigation action and string pair unchanged.
 */
package com.obrenex.payment.impl.data

import com.obrenex.payment.impl.data.source.CheckoutShoppingBasketDataSource
import com.obrenex.payment.impl.data.source.ResumeShoppingBasketDataSource
import com.obrenex.payment.impl.domain.repository.ShoppingBasketV3PaymentRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.shoppingbasket.IShoppingBasket
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ShoppingBasketV3PaymentRepositoryImpl(
    private val checkoutShoppingBasketDataSource: CheckoutShoppingBasketDataSource,
    private val resumeShoppingBasketDataSource: ResumeShoppingBasketDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ShoppingBasketV3PaymentRepository {

    override suspend fun checkout(
        basket: IShoppingBasket,
        methodTypeCode: String,
        token: String
    ): Pair<NavigationAction, String>? = withContext(ioDispatcher) {
        // The type check smart-casts basket so it can be passed on to the data source, and
        // return@withContext leaves the dispatcher block early with null.
        if (basket !is ShoppingBasketV3) return@withContext null

        when (val checkoutDataSourceResult = checkoutShoppingBasketDataSource.checkout(basket, methodTypeCode, token)) {
            is Either.Left -> null
            is Either.Right -> checkoutDataSourceResult.value
        }
    }

    /**
     * Mirrors checkout but passes the user payment interaction id to the resume data source.
     */
    override suspend fun resume(basket: IShoppingBasket, userPaymentInteractionId: String): Pair<NavigationAction, String>? = withContext(ioDispatcher) {
        if (basket !is ShoppingBasketV3) return@withContext null

        when (val resumeDataSourceResult = resumeShoppingBasketDataSource.resume(basket, userPaymentInteractionId)) {
            is Either.Left -> null
            is Either.Right -> resumeDataSourceResult.value
        }
    }
}
