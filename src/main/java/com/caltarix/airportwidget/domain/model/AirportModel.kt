package com.caltarix.airportwidget.domain.model

/**
 * The airport of a leg: where the trip departs from or arrives at, its terminal and when.
 */
data class AirportModel(
    val icon: Int,
    val title: String,
    val airportName: String,
    val airportIataCode: String?,
    val cityName: String,
    val terminal: String?,
    val terminalLabel: String,
    val terminalIcon: Int,
    val directionsLabel: String,
    val directionIcon: Int,
)
