/*
 * Fetches the Fast Track products already bought for an itinerary, identified by itinerary id and
 * email, through the GraphQL front end. Exceptions, GraphQL errors and null data all become an
 * UNKNOWN MslError on the Left; otherwise each product becomes a FastTrackPurchased on the Right.
 */
package com.caltarix.fasttrack.data.datasource.remote.impl

import com.apollographql.apollo3.ApolloClient
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.fasttrack.data.datasource.remote.SearchFastTracksByItineraryDataSource
import com.caltarix.fasttrack.data.net.SearchFastTracksByItineraryQuery
import com.caltarix.fasttrack.domain.model.FastTrackPurchased
import java.time.Instant
import type.ItineraryId
import type.SearchFastTracksByItineraryRequest

internal class SearchFastTracksByItineraryDataSourceImpl(
    private val frontEndClient: ApolloClient,
) : SearchFastTracksByItineraryDataSource {

    override suspend fun invoke(
        itineraryId: String,
        email: String,
    ): Either<MslError, List<FastTrackPurchased>> {
        val query = SearchFastTracksByItineraryQuery(
            request = SearchFastTracksByItineraryRequest(
                itineraryId = ItineraryId(
                    email = email,
                    id = itineraryId,
                ),
            ),
        )

        val response = try {
            frontEndClient.query(query).execute()
        } catch (e: Exception) {
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }

        // Partial data that comes with errors is treated as a failure too, so no products are
        // returned.
        if (response.hasErrors() || response.data == null) return MslError.from(ErrorCode.UNKNOWN).toLeft()

        // The !! is covered by the null check above.
        return response.data!!.searchFastTracksByItinerary.products.map {
            FastTrackPurchased(
                entryDateTime = Instant.parse(it.entryDateTime),
                airportIataCode = it.airportCode,
            )
        }.toRight()
    }
}
