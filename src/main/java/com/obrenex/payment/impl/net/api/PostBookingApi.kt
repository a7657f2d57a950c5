package com.obrenex.payment.impl.net.api

import com.obrenex.payment.impl.data.model.CheckoutResponse
import com.obrenex.payment.impl.data.model.ConfirmCheckoutPurchaseRequest
import com.caltarix.domain.core.Either
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The REST ("MSL") service of the post-booking shopping baskets.
 */
internal interface PostBookingApi {
    /**
     * Confirms the basket with a payment; an HTTP or IO failure comes back as Left.
     */
    @POST("/mobile-api/msl/shoppingBaskets/{shoppingBasketId}/confirm")
    suspend fun confirm(
        @HeaderMap headers: Map<String, String>,
        @Path("shoppingBasketId") shoppingBasketId: Long,
        @Body request: ConfirmCheckoutPurchaseRequest
    ): Either<Throwable, CheckoutResponse>
}
