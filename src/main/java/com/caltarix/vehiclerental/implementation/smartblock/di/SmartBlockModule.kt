package com.caltarix.vehiclerental.implementation.smartblock.di

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import com.caltarix.vehiclerental.implementation.personalrecommendation.view.VehicleRentalPersonalRecommendationWidgetFactory
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetLocalCarsInteractor

/**
 * The car widget of the timeline and of the personal recommendation: the smart block's recommended cars
 * when some were fetched for the booking, else the cars card.
 */
class SmartBlockModule {

    fun provideVehicleRentalTimelineWidgetFactory(
        getStoredBookingInteractor: GetStoredBookingInteractor,
        getLocalCarsInteractor: SmartBlockGetLocalCarsInteractor,
    ): (CarsWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        VehicleRentalPersonalRecommendationWidgetFactory(entity.bookingId, getStoredBookingInteractor, getLocalCarsInteractor)
    }

    fun provideVehicleRentalPersonalRecommendationWidgetFactory(
        factory: VehicleRentalPersonalRecommendationWidgetFactory.Factory,
    ): (CarsWidgetFactoryEntity) -> TimelineWidgetFactory = { entity -> factory.create(entity.bookingId) }
}
