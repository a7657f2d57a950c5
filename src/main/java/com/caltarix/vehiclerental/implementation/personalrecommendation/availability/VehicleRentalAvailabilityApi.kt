/*
 * Runs the timeline availability check for the car recommendation block and reports how it went.
 * When the experiment flag is on and a stored booking exists, it reads cars from local storage
 * first and fetches them remotely only if none are stored. Both lookups together are capped by one
 * timeout. The outcome (success, empty, failure or timeout) goes to the availability tracker.
 */
package com.caltarix.vehiclerental.implementation.personalrecommendation.availability

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.vehiclerental.implementation.smartblock.data.datasource.SmartBlockDataSource
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetLocalCarsInteractor
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetRemoteCarsInteractor
import com.caltarix.vehiclerental.implementation.smartblock.presentation.tracker.SmartBlockAvailabilityTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class VehicleRentalAvailabilityApi(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val getLocalCarsInteractor: SmartBlockGetLocalCarsInteractor,
    private val getRemoteCarsInteractor: SmartBlockGetRemoteCarsInteractor,
    private val smartBlockAvailabilityTracker: SmartBlockAvailabilityTracker,
    private val abTestController: ABTestController,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : TimelineAvailabilityApi {

    private companion object {
        /**
         * Caps the local read and the remote fetch together at 5000 ms; if that time runs out, no
         * result is kept and the timeout event is tracked instead.
         */
        const val TIMEOUT_IN_MILLIS = 5000L
    }

    // Availability is only tracked here; the widget is always reported as enabled.
    override suspend fun isEnabled(bookingId: String?): Boolean {
        // With the experiment off, neither lookup runs and nothing is tracked.
        return if (!abTestController.isCarSmartblockEnabled()) {
            true
        } else if (bookingId == null) {
            true
        } else {
            val storedBooking = getStoredBookingInteractor.invoke(bookingId)
            // Both lookups need the booking object, so an unknown booking id skips the lookups and
            // the tracking, just like a null id.
            if (storedBooking == null) {
                return true
            }

            // A non-null local result is wrapped as Right so it has the same Either shape as the
            // remote result; only a null local result leads to the remote call.
            val result = withTimeoutOrNull(timeMillis = TIMEOUT_IN_MILLIS) {
                getLocalCarsInteractor.invoke(
                    storedBooking,
                    1
                )?.toRight()
                    ?: withContext(ioDispatcher) {
                        // Only the remote fetch is moved to the IO dispatcher; the local read runs
                        // in the caller's context.
                        getRemoteCarsInteractor.invoke(
                            booking = storedBooking,
                            headerTypeId = 1,
                            returnLocationName = ""
                        )
                    }
            }

            // A null result is handled as the timeout case.
            when (result) {
                null -> {
                    smartBlockAvailabilityTracker.trackAvailabilityTimeout()
                }

                is Either.Right -> {
                    smartBlockAvailabilityTracker.trackAvailabilitySuccess()
                }

                is Either.Left -> {
                    // The data source error type decides whether the empty event or the failure
                    // event is tracked.
                    when (result.value) {
                        is SmartBlockDataSource.Error.NoResults -> {
                            smartBlockAvailabilityTracker.trackAvailabilityEmpty()
                        }

                        is SmartBlockDataSource.Error.SdkError -> {
                            smartBlockAvailabilityTracker.trackAvailabilityFail()
                        }
                    }
                }
            }

            true
        }
    }
}
