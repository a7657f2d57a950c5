package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.data.bookingflow.repository.ItineraryRepositoryPrePurchaseImpl
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.repositories.legacy.repositories.Repository
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository

/**
 * The flight search of the funnel, kept by [searchDataHandler] (memory, then the preferences) under
 * the funnel's one key.
 */
class SearchRepositoryImpl(
    private val searchDataHandler: Repository<String, Search>
) : SearchRepository {

    override fun obtain(): Search? = searchDataHandler.get(ItineraryRepositoryPrePurchaseImpl.FUNNEL_KEY)
}
