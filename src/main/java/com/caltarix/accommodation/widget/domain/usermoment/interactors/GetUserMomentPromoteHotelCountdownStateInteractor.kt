/*
 * Produces a countdown flow toward a booking's imported expiry. The flow emits a state at once,
 * then again every ticks seconds, and completes after emitting Expired. Each state is measured
 * against the current clock, and each collector runs its own loop.
 */
package com.caltarix.accommodation.widget.domain.usermoment.interactors

import com.caltarix.accommodation.widget.domain.usermoment.UserMomentPromoteHotelRepository
import com.caltarix.accommodation.widget.domain.usermoment.model.PromoteHotelCountdownState
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class GetUserMomentPromoteHotelCountdownStateInteractor(
    private val repository: UserMomentPromoteHotelRepository,
    private val countdownInfo: CountDownSettings
) : (String) -> Flow<PromoteHotelCountdownState> {

    override fun invoke(bookingId: String): Flow<PromoteHotelCountdownState> {
        // The repository is read when invoke is called, not when the flow is collected, so every
        // collection reuses this expiry.
        val importedBookingEpochMilli = Instant.ofEpochMilli(
            repository.loadBookingImportedExpiresTimestamp(bookingId)
        )

        return flow {
            var countdownState = getCountdownState(
                importedBookingTimestamp = importedBookingEpochMilli,
                currentTimestamp = Instant.now()
            )

            emit(countdownState)

            // Expired is emitted before the loop exits, so it is always the last value collectors
            // see.
            while (countdownState !is PromoteHotelCountdownState.Expired) {
                delay(countdownInfo.ticks.toDuration(DurationUnit.SECONDS))

                countdownState = getCountdownState(
                    importedBookingTimestamp = importedBookingEpochMilli,
                    currentTimestamp = Instant.now()
                )

                emit(countdownState)
            }
        }
    }

    private fun getCountdownState(
        importedBookingTimestamp: Instant,
        currentTimestamp: Instant
    ): PromoteHotelCountdownState = if (currentTimestamp.isAfter(importedBookingTimestamp)) {
        PromoteHotelCountdownState.Expired
    } else {
        PromoteHotelCountdownState.Running(importedBookingTimestamp.toEpochMilli() - currentTimestamp.toEpochMilli())
    }
}
