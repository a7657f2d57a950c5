/*
 * Confirms a shopping basket purchase through PostBookingApi, sending a header map built once per
 * instance. A Left from the API is converted to an MslError with asMslError, and a Right
 * CheckoutResponse is returned unchanged.
 */
package com.obrenex.payment.impl.net

import com.obrenex.payment.impl.data.model.CheckoutResponse
import com.obrenex.payment.impl.data.model.ConfirmCheckoutPurchaseRequest
import com.obrenex.payment.impl.data.source.PostBookingDataSource
import com.obrenex.payment.impl.net.api.PostBookingApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.error.asMslError

internal class PostBookingDataSourceImpl(
    private val bookingApi: PostBookingApi,
    private val headerHelper: HeaderHelperInterface
) : PostBookingDataSource {
    /**
     * Filled by headerHelper.putAcceptV5 when the instance is created, and the same map is reused
     * by every confirm call.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAcceptV5(this)
    }

    override suspend fun confirmCheckoutShoppingBasket(
        shoppingBasketId: Long,
        request: ConfirmCheckoutPurchaseRequest
    ): Either<MslError, CheckoutResponse> {
        return when (val response = bookingApi.confirm(headers, shoppingBasketId, request)) {
            is Either.Left -> Either.Left(response.value.asMslError())
            is Either.Right -> response
        }
    }
}
