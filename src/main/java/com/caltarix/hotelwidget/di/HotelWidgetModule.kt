/*
 * Provides the hotel widget's CMS source and a factory function for timeline widgets. The source
 * variant is chosen from the membership status when the provider runs.
 */
package com.caltarix.hotelwidget.di

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.hotelwidget.data.datasource.cms.HotelWidgetCMSNonPrimeSourceImpl
import com.caltarix.hotelwidget.data.datasource.cms.HotelWidgetCMSPrimeSourceImpl
import com.caltarix.hotelwidget.data.datasource.cms.HotelWidgetCMSSource
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class HotelWidgetModule {

    fun provideHotelWidgetCMSSource(
        localizablesInteractor: GetLocalizablesInterface,
        getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    ): HotelWidgetCMSSource {
        // The status is read only once here, so the returned source keeps its prime or non-prime
        // variant even if the status changes later.
        return if (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode()) {
            HotelWidgetCMSPrimeSourceImpl(localizablesInteractor)
        } else {
            HotelWidgetCMSNonPrimeSourceImpl(localizablesInteractor)
        }
    }

    /**
     * Only the entity's bookingId is carried into each new HotelWidgetFactory.
     */
    fun provideHotelWidgetFactory(): (HotelWidgetFactoryEntity) -> TimelineWidgetFactory = {
        HotelWidgetFactory(it.bookingId)
    }
}
