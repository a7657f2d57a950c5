package com.caltarix.mytripdetails.api.mytripdetailswidget

import com.caltarix.timeline.api.presentation.timeline.TimelineWidget

/**
 * Builds a widget of the trip details screen (boarding pass, personal recommendation).
 */
interface MyTripDetailsWidgetFactory {
    fun createWidget(): TimelineWidget
}
