package com.caltarix.data.bookingflow.repository

import com.caltarix.domain.bookingflow.data.ItineraryRepository
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.repositories.legacy.repositories.Repository

/**
 * The itinerary chosen in the funnel before purchase, kept by [itineraryDataHandler] (memory,
 * then the preferences) under the funnel's one key.
 */
class ItineraryRepositoryPrePurchaseImpl(
    private val itineraryDataHandler: Repository<String, Itinerary>
) : ItineraryRepository {

    override fun obtain(): Itinerary? = itineraryDataHandler.get(FUNNEL_KEY)

    companion object {
        /** The funnel holds one itinerary at a time. */
        const val FUNNEL_KEY = "funnel"
    }
}
