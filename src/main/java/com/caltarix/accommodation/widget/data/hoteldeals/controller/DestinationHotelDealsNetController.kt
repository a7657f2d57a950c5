/*
 * Builds a destination deals GraphQL query from the request payload, runs it on the Apollo client
 * and turns the outcome into an Either. Left carries an Error and Right the query data. Every
 * failure path becomes a Left: GraphQL errors, a missing data block, or an exception other than
 * cancellation. Callers therefore branch on the Either instead of catching exceptions.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.controller

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.caltarix.accommodation.widget.data.utils.getDefaultError
import com.caltarix.accommodation.widget.data.utils.joinErrors
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsDateRangeRequestPayload
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsRequestPayload
import com.caltarix.accommodationdeals.DestinationHotelDealsQuery
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import kotlin.coroutines.cancellation.CancellationException
import type.AccommodationDealRequest
import type.DateRange
import type.GeoNodeId

class DestinationHotelDealsNetController(
    private val frontEndClient: ApolloClient,
) {
    suspend fun getDestinationHotelDeals(payload: HomeDealsRequestPayload): Either<Error, DestinationHotelDealsQuery.Data> {
        return try {
            val query = DestinationHotelDealsQuery(
                input = AccommodationDealRequest(
                    checkInDateRange = Optional.presentIfNotNull(payload.checkIn.toDateRange()),
                    checkOutDateRange = Optional.presentIfNotNull(payload.checkOut.toDateRange()),
                    destinations = Optional.presentIfNotNull(payload.destinations.map { GeoNodeId(it) }),
                    maxResults = Optional.presentIfNotNull(payload.maxResults)
                )
            )
            frontEndClient.query(query = query)
                .execute()
                .let { response ->
                    if (response.hasErrors()) {
                        // Present errors are merged into one Error by joinErrors; a null errors
                        // list falls back to the default error.
                        response.errors?.joinErrors()?.toLeft() ?: getDefaultError().toLeft()
                    } else {
                        response.data?.toRight() ?: getDefaultError().toLeft()
                    }
                }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into a
            // Left by the catch-all below.
            throw cancellation
        } catch (throwable: Throwable) {
            getDefaultError(throwable.message).toLeft()
        }
    }

    private fun HomeDealsDateRangeRequestPayload.toDateRange() = DateRange(startDate = startDate, endDate = endDate)
}
