/*
 * Supplies a function mapping each timeline entity to a new StopoverWidgetFactory built from that
 * entity's booking id.
 */
package com.caltarix.stopoverwidget.di

import com.caltarix.stopoverwidget.presentation.widget.StopoverWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.StopoverWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class StopoverWidgetModule {
    fun provideStopoverWidgetFactory(): (StopoverWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        StopoverWidgetFactory(entity.bookingId)
    }
}
