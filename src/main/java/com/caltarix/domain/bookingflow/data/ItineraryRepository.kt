package com.caltarix.domain.bookingflow.data

import com.caltarix.domain.entities.shoppingcart.response.Itinerary

/**
 * The itinerary chosen in the booking funnel.
 */
interface ItineraryRepository {
    fun obtain(): Itinerary?
}
