package com.caltarix.fasttrack.data.datasource.remote

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.fasttrack.domain.model.FastTrackPurchased

interface SearchFastTracksByItineraryDataSource {
    /**
     * The fast tracks bought for the itinerary (the booking id) of the buyer with this email.
     */
    suspend operator fun invoke(itineraryId: String, email: String): Either<MslError, List<FastTrackPurchased>>
}
