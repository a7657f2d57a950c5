/*
 * Supplies a function that turns a timeline entity into a widget factory; each call builds a new
 * SmallCabinBagWidgetFactory carrying that entity's booking id.
 */
package com.caltarix.smallcabinbagwidget.di

import com.caltarix.smallcabinbagwidget.presentation.widget.SmallCabinBagWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.SmallCabinBagWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class SmallCabinBagWidgetModule {
    fun provideSmallCabinBagWidgetFactory(): (SmallCabinBagWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        SmallCabinBagWidgetFactory(entity.bookingId)
    }
}
