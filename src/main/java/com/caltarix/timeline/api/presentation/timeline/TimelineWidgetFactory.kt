/*
 * Pairs a timeline widget type with a way to build its widget.
 */
package com.caltarix.timeline.api.presentation.timeline

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

interface TimelineWidgetFactory {
    val widgetType: TimelineWidgetType
    fun createWidget(): TimelineWidget
}
