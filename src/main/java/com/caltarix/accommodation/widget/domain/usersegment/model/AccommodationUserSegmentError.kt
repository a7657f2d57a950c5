/*
 * Defines the two ways that getting a user segment can fail, each with a message, as a DomainError
 * so that callers can branch exhaustively.
 */
package com.caltarix.accommodation.widget.domain.usersegment.model

import com.caltarix.domain.entities.error.DomainError

sealed interface AccommodationUserSegmentError : DomainError {
    val message: String

    data class NotValidSegmentError(override val message: String) :
        AccommodationUserSegmentError
    data class BackendError(override val message: String) : AccommodationUserSegmentError
}
