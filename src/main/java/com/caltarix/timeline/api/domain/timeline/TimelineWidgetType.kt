/*
 * Lists the twelve widget kinds that the exclude filter and the widget tracker pass around by
 * value.
 */
package com.caltarix.timeline.api.domain.timeline

enum class TimelineWidgetType {
    FAST_TRACK,
    BAGS,
    SEATS,
    HOTEL,
    CARS,
    GROUND_TRANSPORTATION,
    BOARDING_PASS,
    AIRPORT_DEPARTURE,
    AIRPORT_ARRIVAL,
    SMALL_CABIN_BAG,
    STOPOVER, CANCEL_FOR_ANY_REASON
}
