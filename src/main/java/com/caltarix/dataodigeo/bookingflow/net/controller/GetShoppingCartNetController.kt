/*
 * Resolves the cart service on each call and returns the raw response, without mapping or storing
 * it; the Accept version is fixed by annotation.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.bookingflow.model.response.ShoppingCartResponse
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.net.GetShoppingCartApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.MslError

/**
 * The MSL funnel's cart, read again.
 */
class GetShoppingCartNetController(private val serviceProvider: ServiceProvider) {

    /**
     * The step is sent by its enum name as the step query.
     */
    fun getShoppingCart(bookingId: String, step: Step): Either<MslError, ShoppingCartResponse> =
        serviceProvider.provideService(GetShoppingCartApi::class.java).getShoppingCart(bookingId, step.name).execute()
}
