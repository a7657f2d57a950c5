/*
 * Age band of a traveller on a booked trip.
 */
package com.caltarix.domain.entities.mytrips

enum class TravellerType {
    ADULT,
    CHILD,
    INFANT
}
