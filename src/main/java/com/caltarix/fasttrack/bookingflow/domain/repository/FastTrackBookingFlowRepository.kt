/*
 * Offer access per booking: remoteGetOffer suspends and may fetch, while localGetOffer only reads
 * what is already stored.
 */
package com.caltarix.fasttrack.bookingflow.domain.repository

import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.fasttrack.domain.model.FastTrackOffer

interface FastTrackBookingFlowRepository {
    suspend fun remoteGetOffer(cart: ShoppingCart): FastTrackOffer?
    fun localGetOffer(bookingId: Long): FastTrackOffer?
}
