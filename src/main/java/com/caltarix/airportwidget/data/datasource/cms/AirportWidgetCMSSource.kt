package com.caltarix.airportwidget.data.datasource.cms

/**
 * Texts of the departure and arrival airport cards.
 */
interface AirportWidgetCMSSource {
    val departureTitle: String
    val arrivalTitle: String
    val terminalLabel: String
    val directionsLabel: String
}
