/*
 * Turns home hotel deals into the carousel's UI model. Each card and its tap event are built from
 * one combined list, so they stay matched by index.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel

import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealCarouselTitleInteractor
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDeals
import com.caltarix.accommodation.widget.presentation.hoteldeals.card.HotelDealsCardMapper
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.helpers.DateHelperInterface

/**
 * The localizable key for the see-more text.
 */
private const val SEE_MORE = "hotel_deals_see_more"

class HotelDealsCarouselMapper(
    private val localizables: GetLocalizablesInterface,
    private val configuration: Configuration,
    private val getHomeHotelDealCarouselTitleInteractor: GetHomeHotelDealCarouselTitleInteractor,
    private val abTestController: ABTestController,
    private val dateHelperInterface: DateHelperInterface,
    private val hotelDealsCardMapper: HotelDealsCardMapper
) {
    /**
     * City deals first, then the personalized ones; the title follows where the deals come from.
     */
    fun map(deals: HomeHotelDeals): HotelDealsCarouselUiModel {
        // Destination deals pair with a null id, while personalized deals pair their inner deal
        // with its id. For example, with 2 destination deals and 3 personalized deals, indices 0
        // and 1 are destination cards and 2 to 4 are personalized ones.
        val cards = deals.destinationDeals.map { it to null } + deals.personalizedDeals.map { it.deal to it.accommodationId }
        // searchId comes from the first card's deal and is empty when there are no deals. Zero
        // deals still give a model, with empty card and event lists.
        return HotelDealsCarouselUiModel(
            title = getHomeHotelDealCarouselTitleInteractor(deals.dataOrigin, deals.isSingleDestination),
            cards = cards.map { (deal, accommodationId) -> hotelDealsCardMapper.map(deal, accommodationId) },
            cardEvents = cards.map { (deal, accommodationId) -> deal.toEvent(accommodationId) },
            seeMoreText = localizables.getString(SEE_MORE),
            dataOrigin = deals.dataOrigin,
            searchId = cards.firstOrNull()?.first?.searchId.orEmpty()
        )
    }

    /**
     * The paired id is passed as is, so destination cards send a null accommodation id while their
     * card state shows the geo node id.
     */
    private fun DestinationHotelDeal.toEvent(accommodationId: Int?) =
        HotelDealsCarouselEvent.CardClicked(accommodationId, geoNodeId, checkInDate, checkOutDate, searchId)
}
