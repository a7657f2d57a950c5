package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.shoppingcart.response.Itinerary

/**
 * The chosen itinerary of the booking funnel, in memory.
 */
class ItineraryMemoryCache : MemoryCache<Itinerary>()
