/*
 * Supplies the airport card's drawable resource ids, which the screen passes to painterResource.
 */
package com.caltarix.airportwidget.data.datasource.resource

interface AirportWidgetResourcesSource {
    val departureIcon: Int
    val arrivalIcon: Int
    val terminalIcon: Int
    val departureGateIcon: Int
    val baggageBeltIcon: Int
    val directionIcon: Int
}
