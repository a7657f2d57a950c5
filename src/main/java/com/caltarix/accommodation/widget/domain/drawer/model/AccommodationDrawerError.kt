/*
 * The ways a drawer deals request can fail. Every case overrides message in its constructor, so
 * the message takes part in equals.
 */
package com.caltarix.accommodation.widget.domain.drawer.model

sealed class AccommodationDrawerError(open val message: String) {
    data class DatesClashError(override val message: String) : AccommodationDrawerError(message)
    data class JobCancelled(override val message: String) : AccommodationDrawerError(message)
    data class BackendError(override val message: String) : AccommodationDrawerError(message)
    data class NotEnoughDeals(override val message: String) : AccommodationDrawerError(message)
}
