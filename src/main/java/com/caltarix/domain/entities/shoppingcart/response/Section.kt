package com.caltarix.domain.entities.shoppingcart.response

import com.caltarix.domain.entities.search.CabinClass

/**
 * A flight of the cart. from and to are location geoNodeIds, carrier and operatingCarrier are
 * positions in the legend's carriers; dates are epoch milliseconds and duration is in minutes.
 */
data class Section(
    val id: String?,
    val from: Int,
    val to: Int,
    val departureDate: Long,
    val arrivalDate: Long,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val carrier: Int,
    val operatingCarrier: Int,
    val cabinClass: CabinClass?,
    val duration: Long,
    val itineraryBookingId: Long,
    val vehicleModel: String?
)
