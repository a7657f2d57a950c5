/*
 * Chooses which timeline widget fills the car slot for one booking. The personal recommendation
 * widget is used when the stored booking exists and local storage already holds at least one car
 * for it. Otherwise the legacy cars widget is used. Only stored data is read here, with no remote
 * fetch.
 */
package com.caltarix.vehiclerental.implementation.personalrecommendation.view

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import com.caltarix.vehiclerental.implementation.legacy.view.CarsWidget
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetLocalCarsInteractor
import com.caltarix.vehiclerental.implementation.smartblock.widget.timeline.SmartBlockPersonalRecommendationWidget

class VehicleRentalPersonalRecommendationWidgetFactory(
    private val bookingId: String,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val getLocalCarsInteractor: SmartBlockGetLocalCarsInteractor
) : TimelineWidgetFactory {

    override val widgetType: TimelineWidgetType = TimelineWidgetType.CARS

    /**
     * Builds one widget factory for each booking id.
     */
    interface Factory {
        fun create(bookingId: String): VehicleRentalPersonalRecommendationWidgetFactory
    }

    override fun createWidget(): TimelineWidget {
        val storedBooking = getStoredBookingInteractor(bookingId)
        // If there is no stored booking, the local lookup is skipped and localCars stays null.
        val localCars = storedBooking?.let {
            getLocalCarsInteractor(
                it,
                1
            )
        }
        // A null list and an empty list both count as no cars, so either one leads to CarsWidget.
        val showPersonalRecommendationWidget = !localCars.isNullOrEmpty()

        return if (storedBooking != null && showPersonalRecommendationWidget) {
            SmartBlockPersonalRecommendationWidget(bookingId)
        } else {
            CarsWidget(bookingId)
        }
    }
}
