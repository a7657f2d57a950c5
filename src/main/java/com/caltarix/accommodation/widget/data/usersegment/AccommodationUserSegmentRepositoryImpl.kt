/*
 * Fetches the user segment through the net controller and turns it into an integer or a typed
 * error.
 */
package com.caltarix.accommodation.widget.data.usersegment

import com.caltarix.accommodation.widget.domain.usersegment.AccommodationUserSegmentRepository
import com.caltarix.accommodation.widget.domain.usersegment.model.AccommodationUserSegmentError
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight

class AccommodationUserSegmentRepositoryImpl(
    private val netController : UserSegmentNetController,
    ) : AccommodationUserSegmentRepository {
    override suspend fun getUserSegment(): Either<AccommodationUserSegmentError, Int> {
        // A backend failure becomes BackendError with its message. A success whose segment is
        // missing or not a whole number, such as "abc", becomes NotValidSegmentError, while "3"
        // gives Right(3).
        return when (val resultRest = netController.getUserSegment()) {
            is Either.Left -> AccommodationUserSegmentError.BackendError(resultRest.value.message).toLeft()
            is Either.Right -> {
                (resultRest.value.userSegment?.segment?.toIntOrNull())?.toRight()
                    ?: AccommodationUserSegmentError.NotValidSegmentError("User segment is not valid")
                        .toLeft()
            }
        }
    }
}
