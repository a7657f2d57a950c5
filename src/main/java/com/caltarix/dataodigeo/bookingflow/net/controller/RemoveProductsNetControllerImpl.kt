/*
 * Resolves the modify-cart service once, then each invoke posts a removal with V4 Accept and auth
 * headers. The answer is the cart after removal, mapped but not stored. Errors are returned as
 * they come.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.net.ModifyShoppingCartApi
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Removes products (promo codes, insurances) from the funnel's cart. The cart is the server's answer.
 */
class RemoveProductsNetControllerImpl(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val shoppingCartMapper: ShoppingCartMapper
) : (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart> {

    /**
     * One service instance for the life of the controller.
     */
    private val api = serviceProvider.provideService(ModifyShoppingCartApi::class.java)

    /**
     * Same header and mapping path as adding products; only the endpoint differs.
     */
    override fun invoke(request: ModifyShoppingCartRequest): Either<MslError, ShoppingCart> {
        // Headers are rebuilt on each call rather than kept.
        val headers = mutableMapOf<String, String>().apply {
            headerHelper.putAccept(MSLVersion.V4, this)
            // Adds the auth header next to the Accept header in the same map.
            headerHelper.putAuthHeader(this)
        }
        // Left is returned as it is; Right is mapped to the domain cart.
        return when (val answer = api.removeProducts(headers, request).execute()) {
            is Either.Left -> answer
            is Either.Right -> Either.Right(shoppingCartMapper.toShoppingCart(answer.value))
        }
    }
}
