/*
 * One destination of a recent search; deal lookups send its geoNodeId.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.model

data class RecentSearchCity(
    val geoNodeId: Int,
    val iata: String?,
    val cityName: String,
    val passengers: Int
)
