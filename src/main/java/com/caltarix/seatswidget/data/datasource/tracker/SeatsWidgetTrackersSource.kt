/*
 * Analytics for the seats card: a load with its status, and appearance and clicks with seat
 * presence, day count and trip type.
 */
package com.caltarix.seatswidget.data.datasource.tracker

internal interface SeatsWidgetTrackersSource {
    fun trackSeatsLoad(widgetStatus: String)
    fun trackSeatsAppearance(hasSeats: Boolean, day: Int, tripType: String)
    fun trackSeatsClick(hasSeats: Boolean, day: Int, tripType: String)
    fun trackSeatsInfoCTAClick(hasSeats: Boolean, isInfoCta: Boolean, day: Int, tripType: String)
}
