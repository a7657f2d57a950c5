/*
 * Builds the recommendation model for a booking id and a widget type. It reads the membership
 * status once, selects the text source and widget factory that belong to the type, and combines
 * them into one model. The view model calls it with the type that the scenario repository
 * returned. The three text sources and the three factory lambdas are injected one per product, so
 * the type alone decides which pair is used.
 */
package com.caltarix.personalrecommendationwidget.data.repository

import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.personalrecommendationwidget.data.datasource.cms.PersonalRecommendationWidgetCMSSource
import com.caltarix.personalrecommendationwidget.domain.model.PersonalRecommendationModel
import com.caltarix.personalrecommendationwidget.domain.repository.PersonalRecommendationWidgetRepository
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity
import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

/**
 * The recommendation block of a trip for a product type: its title and pill (Prime tones for members)
 * and the widget of that product inside it. Anything but a hotel or a car is recommended as fast track.
 */
class PersonalRecommendationWidgetRepositoryImpl(
    private val getFlightBookingInteractor: ExposedGetFlightBookingInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val carsPersonalRecommendationWidgetCMSSource: PersonalRecommendationWidgetCMSSource,
    private val hotelPersonalRecommendationWidgetCMSSource: PersonalRecommendationWidgetCMSSource,
    private val fastTrackPersonalRecommendationWidgetCMSSource: PersonalRecommendationWidgetCMSSource,
    private val createHotelWidgetFactory: (HotelWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val createCarsWidgetFactory: (CarsWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val createFastTrackWidgetFactory: (FastTrackWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val vehicleRentalAvailabilityApi: TimelineAvailabilityApi,
) : PersonalRecommendationWidgetRepository {

    override suspend fun getWidget(id: String, type: TimelineWidgetType): PersonalRecommendationModel {
        // This is read before the branch. The same value feeds both the pill's tone and the
        // model's isPrime flag, so the two always agree.
        val isPrime = getPrimeMembershipStatusInteractor.await().isPrimeOrPrimeMode
        // Destructuring a Pair keeps the text source and its factory from the same branch. Any
        // type other than HOTEL and CARS, FAST_TRACK included, takes the else branch.
        val (cms, factory) = when (type) {
            // The factory lambda runs here, so each getWidget call creates a new widget factory
            // that carries only the booking id.
            TimelineWidgetType.HOTEL -> hotelPersonalRecommendationWidgetCMSSource to createHotelWidgetFactory(HotelWidgetFactoryEntity(id))
            TimelineWidgetType.CARS -> carsPersonalRecommendationWidgetCMSSource to createCarsWidgetFactory(CarsWidgetFactoryEntity(id))
            else -> fastTrackPersonalRecommendationWidgetCMSSource to createFastTrackWidgetFactory(FastTrackWidgetFactoryEntity(id))
        }
        // Title and pill are getters on the chosen source and are read only now, after the product
        // has been picked.
        return PersonalRecommendationModel(
            title = cms.title,
            pillModel = PillModel.Default(cms.pill, isPrime),
            factory = factory,
            isPrime = isPrime,
        )
    }
}
