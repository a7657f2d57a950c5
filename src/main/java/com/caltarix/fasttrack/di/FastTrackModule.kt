package com.caltarix.fasttrack.di

import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class FastTrackModule {

    /**
     * A builder, so each booking gets a widget factory bound to its own id.
     */
    fun provideFastTrackWidgetFactory(): (FastTrackWidgetFactoryEntity) -> TimelineWidgetFactory = {
        FastTrackWidgetFactory(it.bookingId)
    }
}
