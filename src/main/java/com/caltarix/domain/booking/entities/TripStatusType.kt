/*
 * A flight's status, which takes only two values: unknown or cancelled.
 */
package com.caltarix.domain.booking.entities

enum class TripStatusType {
    UNKNOWN,
    CANCELLED
}
