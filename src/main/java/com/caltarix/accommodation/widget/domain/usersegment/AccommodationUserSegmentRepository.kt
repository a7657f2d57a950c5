/*
 * Declares a suspending source for the user's segment, which returns either an Int or an
 * AccommodationUserSegmentError.
 */
package com.caltarix.accommodation.widget.domain.usersegment

import com.caltarix.accommodation.widget.domain.usersegment.model.AccommodationUserSegmentError
import com.caltarix.domain.core.Either

interface AccommodationUserSegmentRepository {
    suspend fun getUserSegment(): Either<AccommodationUserSegmentError, Int>
}
