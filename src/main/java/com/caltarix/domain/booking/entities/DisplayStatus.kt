/*
 * The booking status shown to the user: pending, confirmed or cancelled.
 */
package com.caltarix.domain.booking.entities

enum class DisplayStatus {
    PENDING,
    CONFIRMED,
    CANCELLED
}
