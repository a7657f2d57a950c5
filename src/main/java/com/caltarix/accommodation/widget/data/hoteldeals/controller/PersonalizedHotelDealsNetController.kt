/*
 * Runs the V2 deals query on the Apollo client and returns an Either. Left holds a joined, default
 * or exception-derived Error, and Right holds the response data. Unlike the date-range request,
 * this one sends single dates and at most one destination.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.controller

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.caltarix.accommodation.widget.data.utils.getDefaultError
import com.caltarix.accommodation.widget.data.utils.joinErrors
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsRequestPayload
import com.caltarix.accommodationdeals.AccommodationDealsV2Query
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import kotlin.coroutines.cancellation.CancellationException
import type.AccommodationDealRequest
import type.GeoNodeId

class PersonalizedHotelDealsNetController(
    private val frontEndClient: ApolloClient,
) {
    suspend fun getPersonalizedHotelDeals(payload: HomeDealsRequestPayload): Either<Error, AccommodationDealsV2Query.Data> {
        return try {
            val query = AccommodationDealsV2Query(
                input = AccommodationDealRequest(
                    checkInDate = Optional.presentIfNotNull(payload.checkIn.startDate),
                    checkOutDate = Optional.presentIfNotNull(payload.checkOut.startDate),
                    destination = Optional.presentIfNotNull(
                        payload.destinations.map { GeoNodeId(it) }.firstOrNull()
                    )
                )
            )
            frontEndClient.query(query = query)
                .execute()
                .let { response ->
                    if (response.hasErrors()) {
                        response.errors?.joinErrors()?.toLeft() ?: getDefaultError().toLeft()
                    } else {
                        response.data?.toRight() ?: getDefaultError().toLeft()
                    }
                }
        } catch (cancellation: CancellationException) {
            // Cancellation must escape so the coroutine stops; any other throwable becomes a Left
            // built from its message.
            throw cancellation
        } catch (throwable: Throwable) {
            getDefaultError(throwable.message).toLeft()
        }
    }
}
