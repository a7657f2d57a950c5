/*
 * Queries the GraphQL front end for Fast Track offers matching a list of flight sections and maps
 * each returned offer to a FastTrackOffer. A thrown exception, a GraphQL error or missing data
 * becomes an UNKNOWN MslError on the Left; otherwise the mapped list is returned on the Right.
 */
package com.caltarix.fasttrack.data.datasource.remote.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.fasttrack.data.datasource.remote.SearchFastTrackOffersDataSource
import com.caltarix.fasttrack.data.mapper.FastTrackOfferMapper
import com.caltarix.fasttrack.data.net.SearchFastTrackOffersQuery
import com.caltarix.fasttrack.domain.model.FastTrackOffer
import type.FastTrackSection
import type.SearchFastTrackOffersRequest

internal class SearchFastTrackOffersDataSourceImpl(
    private val mapper: FastTrackOfferMapper,
    private val frontEndClient: ApolloClient,
) : SearchFastTrackOffersDataSource {

    override suspend fun invoke(
        sections: List<FlightSection>
    ): Either<MslError, List<FastTrackOffer>> {
        val query = SearchFastTrackOffersQuery(
            request = SearchFastTrackOffersRequest(
                sections = sections.map {
                    // Each section sends its departure airport, a flight number made by joining
                    // carrier code and number (carrier XY and number 123 give XY123), and its
                    // scheduled departure as an ISO-8601 instant string. The !! throws
                    // NullPointerException for a section without an IATA code, before the try
                    // below, so it reaches the caller rather than becoming a Left.
                    FastTrackSection(
                        airportCode = it.from.airportIataCode!!,
                        flightNumber = Optional.present(it.carrier.code + it.flightNumber),
                        entryDateTime = Optional.present(it.scheduled.departureDate.toInstant().toString()),
                    )
                }

            )
        )

        val response = try {
            frontEndClient.query(query).execute()
        } catch (e: Exception) {
            // Returning from inside the try skips all mapping, and the exception's detail is not
            // kept in the error.
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }

        // A response carrying both data and errors still counts as a failure, so no offers are
        // returned.
        if (response.hasErrors() || response.data == null) {
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }

        val fastTrackOffers = response.data!!.searchFastTrackOffers.offers.map { offer ->
            // Each offer belongs to the departure location of the section with the same airport
            val from = sections.map {
                it.from
            }.first { it.airportIataCode == offer.airportIataCode }

            mapper.mapFastTrackOffer(
                fastTrackOffer = offer,
                from = from
            )
        }

        return fastTrackOffers.toRight()

    }
}
