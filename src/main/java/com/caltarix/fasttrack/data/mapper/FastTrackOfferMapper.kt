/*
 * Turns one offer from the SearchFastTrackOffers response into a domain FastTrackOffer. The
 * airport comes from the section's departure location, not from the offer's own airportIataCode.
 */
package com.caltarix.fasttrack.data.mapper

import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.fasttrack.data.net.SearchFastTrackOffersQuery
import com.caltarix.fasttrack.domain.model.FastTrackAirport
import com.caltarix.fasttrack.domain.model.FastTrackOffer

/**
 * Double.toBigDecimal goes through the double's decimal text, so 12.5 stays 12.5.
 */
class FastTrackOfferMapper {
    /**
     * The offer's airport is the departure location [from] of its section.
     */
    fun mapFastTrackOffer(fastTrackOffer: SearchFastTrackOffersQuery.Offer, from: Location) = FastTrackOffer(
        offerId = fastTrackOffer.offerId,
        price = Price(
            value = fastTrackOffer.price.amount.toBigDecimal(),
            currency = fastTrackOffer.price.currency
        ),
        airport = FastTrackAirport(
            airportName = from.name,
            iataCode = from.airportIataCode,
            cityName = from.cityName
        )
    )
}
