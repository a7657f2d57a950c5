/*
 * Callback contract for setting the number of widgets, then reporting each widget type as loaded,
 * optionally with a booking id, or as not loaded.
 */
package com.caltarix.timeline.api.domain.tracker

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

interface WidgetsTracker {
    fun setNumberOfWidgets(number: Int)
    fun onWidgetLoaded(type: TimelineWidgetType, bookingId: String? = null)
    fun onWidgetNotLoaded(type: TimelineWidgetType)
}
