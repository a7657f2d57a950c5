/*
 * Creates the card's view model for one booking id.
 */
package com.caltarix.groundtransportationwidget.presentation.widget

interface GroundTransportationWidgetViewModelFactory {
    fun create(bookingId: String): GroundTransportationWidgetViewModel
}
