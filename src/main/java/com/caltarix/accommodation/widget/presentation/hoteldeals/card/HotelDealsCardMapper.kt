/*
 * Builds the small card state for one home deal. Its prices go to the shared pricing mapper with
 * isBigCard false, and neither a category nor a tag is set.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.card

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper.AccommodationCardPricingMapper
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardHeaderState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardType
import com.caltarix.localizables.GetLocalizablesInteractor

/**
 * A small card of a home deal: the hotel, its city above it, and its prices.
 */
class HotelDealsCardMapper(
    private val accommodationCardPricingMapper: AccommodationCardPricingMapper,
    private val localizablesInteractor: GetLocalizablesInteractor
) {
    /**
     * A personalized deal brings its own accommodation id; a destination deal passes null, and the
     * card then takes the deal's geoNodeId as its id. The city goes into the header's deal slot,
     * the stars into rating and the user rating into reviewScore.
     */
    fun map(deal: DestinationHotelDeal, accommodationId: Int?): AccommodationCardState = AccommodationCardState(
        accommodationId = accommodationId ?: deal.geoNodeId,
        type = AccommodationCardType.SmallCard,
        image = deal.imageUrl,
        header = AccommodationCardHeaderState(
            deal = deal.cityName,
            accommodationName = deal.hotelName,
            category = null,
            rating = deal.stars,
            reviewScore = deal.userRating
        ),
        pricing = accommodationCardPricingMapper.getAccommodationCardPricingModel(
            regularPrice = deal.priceWithoutDiscount,
            memberPrice = deal.price,
            isBigCard = false
        ),
        tag = null
    )
}
