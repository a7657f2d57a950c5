/*
 * Hotel card tracking hooks for its load, appearance and click.
 */
package com.caltarix.hotelwidget.data.datasource.tracker

interface HotelWidgetTrackersSource {
    fun trackHotelLoad()
    fun trackHotelAppearance()
    fun trackHotelClick()
}
