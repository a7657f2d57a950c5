package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.bookingflow.Traveller

/**
 * The travellers of the booking funnel, in memory.
 */
class TravellersMemoryCache : MemoryCache<List<Traveller>>()
