package com.caltarix.domain.entities.mytrips

import java.util.Date

/**
 * A product of the user's trips: a booking or a price freeze. Trips are sorted by startDate.
 */
sealed interface TripProduct {
    val startDate: Date?
}
