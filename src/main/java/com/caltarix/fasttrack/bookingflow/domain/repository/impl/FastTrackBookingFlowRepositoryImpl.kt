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
        // A stored offer for this bookingId skips the remote call entirely.
        return localGetOffer(cart.bookingId) ?: run {
            val res = fastTrackBookingFlowRemoteDataSource(cart).getOrNull()
            // Only the first offer of the result is kept.
            val offer = res?.firstOrNull()
            // This also runs when offer is null (failed or empty fetch), so null is handed to the
            // local store as well.
            fastTrackBookingFlowLocalDataSource.save(
                id = cart.bookingId,
                offer = offer
            )
            offer
        }
    }

    override fun localGetOffer(bookingId: Long): FastTrackOffer? {
        return fastTrackBookingFlowLocalDataSource.get(bookingId)
    }
}
