package com.caltarix.bookingflow.filters

import com.caltarix.bookingflow.entity.dc.response.FareItinerary

object FiltersController {

    /**
     * Whether some fare flies every leg with a direct (single-section) segment.
     */
    @JvmStatic
    fun isThereDirectFlights(itineraries: List<FareItinerary>): Boolean = itineraries.any { itinerary ->
        itinerary.segmentGroups.isNotEmpty() &&
            itinerary.segmentGroups.all { group -> group.segmentWrappers.any { it.sectionsObjects.size == 1 } }
    }
}
