/*
 * Serves fast track offers from the local store first. remoteGetOffer returns the offer stored for
 * the cart's booking id when there is one. Otherwise it calls the remote source, keeps the first
 * offer and saves it under that booking id. localGetOffer reads the store directly, so it finds an
 * offer only after a successful remote fetch.
 */
package com.caltarix.fasttrack.bookingflow.domain.repository.impl

import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.fasttrack.bookingflow.data.local.FastTrackBookingFlowLocalDataSource
import com.caltarix.fasttrack.bookingflow.data.remote.FastTrackBookingFlowRemoteDataSource
import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository
import com.caltarix.fasttrack.domain.model.FastTrackOffer

internal class FastTrackBookingFlowRepositoryImpl(
    private val fastTrackBookingFlowRemoteDataSource: FastTrackBookingFlowRemoteDataSource,
    private val fastTrackBookingFlowLocalDataSource: FastTrackBookingFlowLocalDataSource
) : FastTrackBookingFlowRepository {
    override suspend fun remoteGetOffer(cart: ShoppingCart): FastTrackOffer? {
        return localGetOffer(cart.bookingId) ?: run {
            // getOrNull turns a failed result into null, and firstOrNull gives null for an empty
            // list, so both end as no offer.
            val res = fastTrackBookingFlowRemoteDataSource(cart).getOrNull()
            val offer = res?.firstOrNull()
            // Only a found offer is stored; a failed or empty fetch is tried again next time.
            offer?.let { fastTrackBookingFlowLocalDataSource.save(offerId = cart.bookingId, fastTrackOffer = it) }
            offer
        }
    }

    override fun localGetOffer(bookingId: Long): FastTrackOffer? {
        return fastTrackBookingFlowLocalDataSource.get(bookingId)
    }
}
