/*
 * Fetches one booking from the bookings API with Apollo and turns the outcome into an Either.
 * Success gives the mapped BookingDetail. GraphQL errors, a missing booking or any thrown failure
 * give an MslError with GENERAL_ERROR.
 */
package com.caltarix.dataodigeo.bookings.v4.net.controller

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.caltarix.dataodigeo.bookings.repository.BookingNetController
import com.caltarix.dataodigeo.bookings.v4.net.GetBookingQuery
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloBookingToBookingDetailMapper
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import kotlin.coroutines.cancellation.CancellationException

/**
 * The user's bookings from the bookings API (GraphQL), always asked of the server: the bookings
 * kept on the device are the repository's.
 */
class BookingNetControllerImpl(
    private val apolloClient: ApolloClient,
    private val crashlyticsController: CrashlyticsController,
    private val mapper: ApolloBookingToBookingDetailMapper,
    private val sessionController: SessionController
) : BookingNetController {

    override suspend fun getBooking(identifier: String): Either<DomainError, BookingDetail> =
        try {
            // NetworkOnly skips Apollo's normalized cache, so each call reaches the server.
            val response = apolloClient.query(GetBookingQuery(identifier)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            val booking = response.data?.booking
            // Errors win over data, so a response that has both is a Left. The message is the
            // first error's; without errors it reads, e.g., "no booking 42" for identifier 42.
            if (response.hasErrors() || booking == null) {
                MslError(ErrorCode.GENERAL_ERROR, response.errors?.firstOrNull()?.message ?: "no booking $identifier").toLeft()
            } else {
                mapper.map(booking).toRight()
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a booking error.
            throw cancellation
        } catch (throwable: Throwable) {
            // Network failures and mapper exceptions, such as a bad date or number, land here and
            // are logged as non-fatal; the error text may be null.
            crashlyticsController.trackNonFatal(throwable)
            MslError(ErrorCode.GENERAL_ERROR, throwable.message).toLeft()
        }
}
