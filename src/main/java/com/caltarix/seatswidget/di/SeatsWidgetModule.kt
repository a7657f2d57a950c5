/*
 * Provides the seats card's text source and its factory builder. Prime or non-Prime texts are
 * chosen when provideSeatsWidgetCMSSource runs, from the membership status at that moment. The
 * source it returns keeps that choice.
 */
package com.caltarix.seatswidget.di

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.seatswidget.data.datasource.cms.SeatsWidgetCMSNonPrimeSourceImpl
import com.caltarix.seatswidget.data.datasource.cms.SeatsWidgetCMSPrimeSourceImpl
import com.caltarix.seatswidget.data.datasource.cms.SeatsWidgetCMSSource
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class SeatsWidgetModule {
    fun provideSeatsWidgetCMSSource(
        localizableInteractor: GetLocalizablesInterface,
        getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    ): SeatsWidgetCMSSource = if (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode) {
        SeatsWidgetCMSPrimeSourceImpl(localizableInteractor)
    } else {
        SeatsWidgetCMSNonPrimeSourceImpl(localizableInteractor)
    }

    /**
     * Each entity gives a new SeatsWidgetFactory, and only its bookingId is read.
     */
    fun provideSeatsWidgetFactory(): (SeatsWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        SeatsWidgetFactory(bookingId = entity.bookingId)
    }
}
