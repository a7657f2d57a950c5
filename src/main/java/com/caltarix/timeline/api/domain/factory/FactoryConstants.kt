/*
 * Holds compile-time string constants used as keys, one each for widget factories, availability
 * APIs and a loading state.
 */
package com.caltarix.timeline.api.domain.factory

object FactoryConstants {
    /**
     * Values are inlined into callers at compile time, so changing one means recompiling every
     * module that reads it; keep every value distinct so string-keyed lookups stay unambiguous.
     */
    const val BAGS_WIDGET_FACTORY = "bagsWidgetFactory"
    const val SMALL_CABIN_BAG_WIDGET_FACTORY = "smallCabinBagWidgetFactory"
    const val SEATS_WIDGET_FACTORY = "seatsWidgetFactory"
    const val FAST_TRACK_WIDGET_FACTORY = "fastTrackWidgetFactory"
    const val GROUND_TRANSPORTATION_WIDGET_FACTORY = "groundTransportationWidgetFactory"
    const val CARS_WIDGET_FACTORY = "carsWidgetFactory"
    const val HOTEL_WIDGET_FACTORY = "hotelWidgetFactory"
    const val STOPOVER_WIDGET_FACTORY = "stopoverWidgetFactory"
    const val AIRPORT_WIDGET_FACTORY = "airportWidgetFactory"
    const val CANCEL_FOR_ANY_REASON_WIDGET_FACTORY = "cancelForAnyReasonWidgetFactory"
    /**
     * The value ends in LoadingState, not LoadingStatus, so code that matches on the string must
     * use this value.
     */
    const val CANCEL_FOR_ANY_REASON_WIDGET_LOADING_STATUS = "cancelForAnyReasonLoadingState"
    /**
     * The three availability API keys follow the same camelCase value pattern as the factory keys.
     */
    const val CANCEL_FOR_ANY_REASON_AVAILABILITY_API = "cancelForAnyReasonAvailabilityApi"
    const val FAST_TRACK_AVAILABILITY_API = "fastTrackAvailabilityApi"
    const val VEHICLE_RENTAL_AVAILABILITY_API = "vehicleRentalAvailabilityApi"
    const val VEHICLE_RENTAL_TIMELINE_WIDGET_FACTORY = "vehicleRentalTimelineWidgetFactory"
    const val VEHICLE_RENTAL_PERSONAL_RECOMMENDATION_WIDGET_FACTORY =
        "vehicleRentalPersonalRecommendationWidgetFactory"
}
