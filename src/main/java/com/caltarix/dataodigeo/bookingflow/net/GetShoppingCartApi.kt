package com.caltarix.dataodigeo.bookingflow.net

import com.caltarix.data.bookingflow.model.response.ShoppingCartResponse
import com.caltarix.data.net.provider.EitherCall
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The MSL funnel's shopping cart of a booking, as it stands at a funnel step.
 */
interface GetShoppingCartApi {
    @Headers("Accept: application/vnd.msl.v4+json")
    @GET("/mobile-api/msl/shoppingCart/{bookingId}")
    fun getShoppingCart(@Path("bookingId") bookingId: String, @Query("step") step: String): EitherCall<ShoppingCartResponse>
}
