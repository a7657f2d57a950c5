package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields

/**
 * The travellers' required fields of the booking funnel, in memory.
 */
class TravellersInformationMemoryCache : MemoryCache<List<TravellerRequiredFields>>()
