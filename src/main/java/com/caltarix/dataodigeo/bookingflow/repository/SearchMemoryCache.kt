package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.search.Search

/**
 * The search of the booking funnel, in memory.
 */
class SearchMemoryCache : MemoryCache<Search>()
