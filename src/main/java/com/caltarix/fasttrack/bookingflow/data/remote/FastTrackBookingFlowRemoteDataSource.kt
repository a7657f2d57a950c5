/*
 * Declares the remote search that turns a shopping cart into fast-track offers, or into an
 * MslError when it fails.
 */
package com.caltarix.fasttrack.bookingflow.data.remote

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.fasttrack.domain.model.FastTrackOffer

interface FastTrackBookingFlowRemoteDataSource {
    suspend operator fun invoke(cart: ShoppingCart): Either<MslError, List<FastTrackOffer>>
}
