/*
 * Supplies the card's texts for each purchase state: a title, a subtitle, and an action or
 * more-info label. It also supplies one airport line built from an airport name and a city name.
 */
package com.caltarix.fasttrack.timeline.presentation.cms

interface FastTrackWidgetCmsRepository {
    fun getPurchasableWidgetTitle(): String
    fun getPurchasableWidgetSubtitle(): String
    fun getPurchasableWidgetAction(): String
    fun getSomePurchasedWidgetTitle(): String
    fun getSomePurchasedWidgetSubtitle(): String
    fun getSomePurchasedWidgetAction(): String
    fun getSomePurchasedWidgetMoreInfo(): String
    fun getPurchasedWidgetTitle(): String
    fun getPurchasedWidgetSubtitle(): String
    fun getPurchasedWidgetMoreInfo(): String
    fun getAirportName(airportName: String, cityName: String): String
}
