package com.caltarix.fasttrack.domain.model

import com.caltarix.domain.entities.common.Price

/**
 * A fast track that can be bought at one airport; price is per passenger.
 */
data class FastTrackOffer(
    val offerId: String,
    val price: Price,
    val airport: FastTrackAirport
)
