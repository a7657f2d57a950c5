package com.caltarix.fasttrack.presentation.cms

/**
 * Texts of the fast-track card of the trip details screen.
 */
interface FastTrackCmsRepository {
    fun getPurchasableWidgetTitle(): String
    fun getPurchasableWidgetSubtitle(): String
    fun getPurchasableWidgetAction(): String
    fun getPurchasedWidgetTitle(): String
    fun getAirportName(airportName: String, cityName: String): String
}
