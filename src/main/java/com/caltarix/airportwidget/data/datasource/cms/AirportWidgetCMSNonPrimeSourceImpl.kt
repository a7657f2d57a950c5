/*
 * Reads each airport card text from localizables again on every property access. The titles use
 * the nonprime keys, while the terminal and directions labels share their keys with
 * AirportWidgetCMSPrimeSourceImpl.
 */
package com.caltarix.airportwidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class AirportWidgetCMSNonPrimeSourceImpl(private val localizables: GetLocalizablesInterface) : AirportWidgetCMSSource {
    override val departureTitle: String get() = localizables.getString("airport_widget_nonprime_departure_title")
    override val arrivalTitle: String get() = localizables.getString("airport_widget_nonprime_arrival_title")
    override val terminalLabel: String get() = localizables.getString("airport_widget_terminal")
    override val directionsLabel: String get() = localizables.getString("airport_widget_directions")
}
