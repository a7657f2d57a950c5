/*
 * Fetches hotel deals for an existing booking over GraphQL. getAccommodationDeals builds the
 * request from the drawer payload with toRequest, runs the query through the Apollo client, and
 * folds every outcome, thrown exceptions included, into an Either with ApolloDrawerError on the
 * left and the query data on the right.
 */
package com.caltarix.accommodation.widget.data.drawer

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.caltarix.accommodation.widget.data.drawer.model.ApolloDrawerError
import com.caltarix.accommodation.widget.data.utils.getDefaultError
import com.caltarix.accommodation.widget.data.utils.getJobCancelledError
import com.caltarix.accommodation.widget.data.utils.joinErrors
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDealsPayload
import com.caltarix.accommodationdeals.PostBookingConcreteHotelDealsQuery
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.helpers.DateHelperInterface
import kotlinx.coroutines.CancellationException
import type.AccommodationPostBookingSearchRequest
import type.BookingAuth
import type.LocationRequest
import type.RoomRequest

class PostBookingSearchAccommodationNetController(
    private val frontEndClient: ApolloClient,
    private val dateHelper: DateHelperInterface
) {
    /**
     * One room for all the travellers of the booking, in the trip's destination city. A closed
     * drawer cancels the request: that comes back as JobCancelled, any other failure as
     * BackendError.
     */
    suspend fun getAccommodationDeals(payload: AccommodationDrawerDealsPayload): Either<ApolloDrawerError, PostBookingConcreteHotelDealsQuery.Data> =
        try {
            val response = frontEndClient.query(PostBookingConcreteHotelDealsQuery(payload.toRequest())).execute()
            // Success needs both no errors and non-null data; null data without errors is also a
            // BackendError.
            when {
                // Errors take precedence even when data came back with them; a null error list
                // falls back to the default error.
                response.hasErrors() -> ApolloDrawerError.BackendError(response.errors?.joinErrors() ?: getDefaultError()).toLeft()
                else -> response.data?.toRight() ?: ApolloDrawerError.BackendError(getDefaultError()).toLeft()
            }
        } catch (cancellation: CancellationException) {
            // Must stay ahead of the Throwable catch, as CancellationException is a Throwable too;
            // the cancellation is returned as a Left instead of being rethrown.
            ApolloDrawerError.JobCancelled(getJobCancelledError(cancellation.message)).toLeft()
        } catch (throwable: Throwable) {
            ApolloDrawerError.BackendError(getDefaultError(throwable.message)).toLeft()
        }

    /**
     * All travellers go into a single RoomRequest; children ages are sent even when the list is
     * empty, while the four Absent fields are left out of the request.
     */
    private fun AccommodationDrawerDealsPayload.toRequest() = AccommodationPostBookingSearchRequest(
        checkInDate = arrivalDate,
        checkOutDate = checkOutDate,
        destination = LocationRequest(geoNodeId = Optional.Present(geoNodeId)),
        roomRequests = listOf(RoomRequest(adults, Optional.Present(childrenAges))),
        membershipFee = Optional.Absent,
        buyPath = Optional.Absent,
        maxResults = Optional.Present(maxResults),
        bookingAuth = BookingAuth(bookingId, buyerMail),
        geoAccommodation = Optional.Absent,
        onlyRecommended = Optional.Absent
    )
}
