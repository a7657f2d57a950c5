/*
 * The shape of the trip: one way, return, multi-destination or unknown.
 */
package com.caltarix.domain.booking.entities

enum class TripType {
    UNKNOWN,
    ONEWAY,
    RETURN,
    MULTIDESTINATION
}
