/*
 * Stores and looks up a fast-track offer by its offer id; get returns null when nothing is saved.
 */
package com.caltarix.fasttrack.bookingflow.data.local

import com.caltarix.fasttrack.domain.model.FastTrackOffer

interface FastTrackBookingFlowLocalDataSource {

    fun save(offerId: Long, fastTrackOffer: FastTrackOffer)

    fun get(offerId: Long): FastTrackOffer?
}
