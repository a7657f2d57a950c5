/*
 * The two POST endpoints take the same headers and request type and both answer with the whole
 * updated cart. The caller supplies the headers; the controllers here put in the V4 Accept and
 * auth headers.
 */
package com.caltarix.dataodigeo.bookingflow.net

import com.caltarix.data.bookingflow.model.response.ShoppingCartResponse
import com.caltarix.data.net.provider.EitherCall
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The MSL changes of the funnel's cart: products (promo codes, insurances) added or removed.
 */
interface ModifyShoppingCartApi {
    /**
     * The endpoint, not the request, decides that the request's products are added.
     */
    @POST("/mobile-api/msl/shoppingCart/addProducts")
    fun addProducts(
        @HeaderMap headers: Map<String, String>,
        @Body request: ModifyShoppingCartRequest
    ): EitherCall<ShoppingCartResponse>

    /**
     * Same body type as addProducts; here its products are removed.
     */
    @POST("/mobile-api/msl/shoppingCart/removeProducts")
    fun removeProducts(
        @HeaderMap headers: Map<String, String>,
        @Body request: ModifyShoppingCartRequest
    ): EitherCall<ShoppingCartResponse>
}
