/*
 * Age band of a traveller in the booking funnel's cart.
 */
package com.caltarix.domain.entities.bookingflow

enum class TravellerType {
    ADULT,
    CHILD,
    INFANT
}
