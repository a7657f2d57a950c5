/*
 * Builds a hotel widget view model bound to one booking id.
 */
package com.caltarix.hotelwidget.presentation.widget

interface HotelWidgetViewModelFactory {
    fun create(bookingId: String): HotelWidgetViewModel
}
