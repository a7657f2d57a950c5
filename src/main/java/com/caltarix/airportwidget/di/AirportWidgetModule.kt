/*
 * Supplies the airport widget's two dependencies: a CMS text source chosen by the user's prime
 * membership status, and a function that turns a timeline factory entity into a widget factory.
 */
package com.caltarix.airportwidget.di

import com.caltarix.airportwidget.data.datasource.cms.AirportWidgetCMSNonPrimeSourceImpl
import com.caltarix.airportwidget.data.datasource.cms.AirportWidgetCMSPrimeSourceImpl
import com.caltarix.airportwidget.data.datasource.cms.AirportWidgetCMSSource
import com.caltarix.airportwidget.presentation.widget.AirportWidgetFactory
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.timeline.api.domain.factory.widget.AirportWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class AirportWidgetModule {

    /**
     * Reads the membership status once, when this is called, so the returned source keeps its
     * prime or non-prime choice even if the status changes later.
     */
    fun provideAirportWidgetCMSSource(
        localizableInteractor: GetLocalizablesInterface,
        getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
    ): AirportWidgetCMSSource = when (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode) {
        true -> {
            AirportWidgetCMSPrimeSourceImpl(localizableInteractor)
        }
        false -> {
            AirportWidgetCMSNonPrimeSourceImpl(localizableInteractor)
        }
    }

    /**
     * Each call of the returned lambda builds a new AirportWidgetFactory from the entity's
     * bookingId and type.
     */
    fun provideAirportWidgetFactory(): (AirportWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        AirportWidgetFactory(entity.bookingId, entity.type)
    }
}
