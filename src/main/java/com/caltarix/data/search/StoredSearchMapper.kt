/*
 * The mapper copies a StoredSearch into a Search field by field. Only the trip type needs
 * translating, and the segment list is passed on as it is. The three traveller counts go into
 * Passengers in the order adults, children, infants.
 */
package com.caltarix.data.search

import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.user.StoredSearch
import javax.inject.Inject

/**
 * A stored search as a search to run again: the same flights, travellers and trip type.
 */
class StoredSearchMapper @Inject constructor() : StoredSearchMapperInterface {

    /**
     * The when has no else branch, so adding a constant to TripType stops compilation here until
     * it is mapped.
     */
    override fun from(storedSearch: StoredSearch): Search = Search(
        travelType = when (storedSearch.tripType) {
            StoredSearch.TripType.O -> TravelType.SIMPLE
            StoredSearch.TripType.R -> TravelType.ROUND
            StoredSearch.TripType.M -> TravelType.MULTIDESTINATION
        },
        segments = storedSearch.segmentList,
        passengers = Passengers(storedSearch.numAdults, storedSearch.numChildren, storedSearch.numInfants),
    )
}
