package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

/**
 * Makes the widget's view model for one booking (the view model's assisted factory).
 */
internal fun interface C4arWidgetViewModelFactory {
    fun create(bookingId: String): C4arWidgetViewModel
}
