package com.caltarix.flightsearch.results.filter.model

import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Location
import java.io.Serializable

/**
 * The filters applied to the flight results; null where that filter was never set.
 */
data class FiltersSelected(
    val carriers: List<Carrier>? = null,
    val stops: List<FilterStopModel>? = null,
    val times: List<FilterTimeModel>? = null,
    val airports: List<Location>? = null,
) : Serializable
