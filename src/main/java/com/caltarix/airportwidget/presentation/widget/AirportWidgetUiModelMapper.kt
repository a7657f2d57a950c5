/*
 * Formats an AirportModel into the texts the card displays.
 */
package com.caltarix.airportwidget.presentation.widget

import com.caltarix.airportwidget.domain.model.AirportModel
import javax.inject.Inject

/**
 * The card's texts: the airport and city, and the terminal when the booking gives one.
 */
class AirportWidgetUiModelMapper @Inject constructor() {
    /**
     * For name Barajas, code MAD and city Madrid, airport is "Barajas (MAD) · Madrid", or "Barajas
     * · Madrid" without a code. A terminal 4 with label Terminal gives "Terminal 4", and null
     * without a terminal. directionsQuery is "Barajas, Madrid".
     */
    fun map(model: AirportModel): AirportWidgetUiModel = AirportWidgetUiModel(
        icon = model.icon,
        title = model.title,
        airport = listOfNotNull(model.airportName, model.airportIataCode?.let { "($it)" }).joinToString(" ") + " · " + model.cityName,
        terminal = model.terminal?.let { "${model.terminalLabel} $it" },
        directionsLabel = model.directionsLabel,
        directionsQuery = "${model.airportName}, ${model.cityName}",
    )
}

data class AirportWidgetUiModel(
    val icon: Int,
    val title: String,
    val airport: String,
    val terminal: String?,
    val directionsLabel: String,
    val directionsQuery: String,
)
