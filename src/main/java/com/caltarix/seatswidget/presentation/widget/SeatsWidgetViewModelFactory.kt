/*
 * Builds a SeatsWidgetViewModel for one booking id, passed in at creation.
 */
package com.caltarix.seatswidget.presentation.widget

interface SeatsWidgetViewModelFactory {
    fun create(bookingId: String): SeatsWidgetViewModel
}
