package com.caltarix.flightsearch.results.filter.model

import java.io.Serializable
import java.util.Date

/**
 * The times filter of one leg: the departure and arrival windows and the longest flight (hours).
 */
data class FilterTimeModel(
    val widgetNumber: Int,
    val departureFrom: Date,
    val departureTo: Date,
    val arrivalFrom: Date,
    val arrivalTo: Date,
    val maxFlightHours: Int,
) : Serializable
