/*
 * Shape of a booked trip's itinerary: one way, return or multi-city.
 */
package com.caltarix.domain.entities.mytrips

enum class TripType {
    ONEWAY,
    RETURN,
    MULTIDESTINATION
}
