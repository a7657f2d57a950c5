package com.caltarix.flightsearch.results.filter.model

import java.io.Serializable

/**
 * The stops filter of one leg: the numbers of stops allowed and the longest stopover (hours).
 */
data class FilterStopModel(
    val widgetNumber: Int,
    val scales: List<ScalesTypes>,
    val maxScaleDurationInHours: Int,
) : Serializable
