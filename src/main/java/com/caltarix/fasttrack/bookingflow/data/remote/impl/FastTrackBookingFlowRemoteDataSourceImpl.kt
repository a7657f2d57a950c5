/*
 * Builds one fast-track search section for each section result in the cart's itinerary and sends
 * the search query through Apollo. Each returned offer is then mapped to a FastTrackOffer, with
 * its airport details taken from the cart's own locations. A thrown exception, a response with
 * errors, or a response without data all become an UNKNOWN MslError on the left side. On success
 * the offer list is on the right side.
 */
package com.caltarix.fasttrack.bookingflow.data.remote.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.Location
import com.caltarix.fasttrack.bookingflow.data.remote.FastTrackBookingFlowRemoteDataSource
import com.caltarix.fasttrack.data.net.SearchFastTrackOffersQuery
import com.caltarix.fasttrack.domain.model.FastTrackAirport
import com.caltarix.fasttrack.domain.model.FastTrackOffer
import type.FastTrackSection
import type.SearchFastTrackOffersRequest
import java.util.Date

class FastTrackBookingFlowRemoteDataSourceImpl(
    private val frontEndClient: ApolloClient
) : FastTrackBookingFlowRemoteDataSource {

    override suspend fun invoke(cart: ShoppingCart): Either<MslError, List<FastTrackOffer>> {
        val sections = cart.mapSections()
        val query = SearchFastTrackOffersQuery(SearchFastTrackOffersRequest(sections))
        // The return inside the catch leaves invoke at once, so a failed request never reaches the
        // response checks.
        val response = try {
            frontEndClient.query(query).execute()
        } catch (e: Exception) {
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
        // Both checks must pass before the data can be read with the non-null assertion below.
        if (!response.hasErrors() && response.data != null) {
            return response.data!!.searchFastTrackOffers.offers.map { offer ->
                val location = cart.itinerary.legend.locations
                    .first { offer.airportIataCode == it.iataCode }
                offer.mapFastTrackOffer(location)
            }.toRight()
        } else {
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
    }

    /**
     * Sections are added in the same order as the itinerary's section results.
     */
    private fun ShoppingCart.mapSections() = mutableListOf<FastTrackSection>().also { itinerarySections ->
        val servicesCarrier = itinerary.legend.carriers
        val servicesLocations = itinerary.legend.locations
        itinerary.legend.sectionResults
            .forEach { sectionResult ->
                val sectionCarrier = servicesCarrier[sectionResult.section.carrier]
                // The section's departure airport is the location whose geoNodeId equals the
                // section's from value.
                val sectionAirport = servicesLocations
                    .first { sectionResult.section.from == it.geoNodeId }
                itinerarySections.add(
                    FastTrackSection(
                        airportCode = sectionAirport.iataCode.orEmpty(),
                        entryDateTime = Optional.present(Date(sectionResult.section.departureDate).toInstant().toString()),
                        flightNumber = Optional.present(sectionCarrier.code + sectionResult.section.id)
                    )
                )
            }
    }

    private fun SearchFastTrackOffersQuery.Offer.mapFastTrackOffer(location: Location) = FastTrackOffer(
        offerId = offerId,
        price = Price(
            value = price.amount.toString().toBigDecimal(),
            currency = price.currency
        ),
        airport = FastTrackAirport(
            airportName = location.name,
            iataCode = location.iataCode,
            cityName = location.cityName
        )
    )
}
