/*
 * Keeps fast-track offers in an in-memory map keyed by offer id, for as long as this instance
 * lives.
 */
package com.caltarix.fasttrack.bookingflow.data.local.impl

import com.caltarix.fasttrack.bookingflow.data.local.FastTrackBookingFlowLocalDataSource
import com.caltarix.fasttrack.domain.model.FastTrackOffer

class FastTrackBookingFlowLocalDataSourceImpl : FastTrackBookingFlowLocalDataSource {

    private val storedFastTrack = mutableMapOf<Long, FastTrackOffer>()

    override fun save(offerId: Long, fastTrackOffer: FastTrackOffer) {
        // Saving under an id that is already stored replaces the earlier offer.
        storedFastTrack[offerId] = fastTrackOffer
    }

    override fun get(offerId: Long): FastTrackOffer? = storedFastTrack[offerId]
}
