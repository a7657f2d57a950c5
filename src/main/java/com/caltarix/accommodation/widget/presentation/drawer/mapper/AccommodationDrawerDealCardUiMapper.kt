/*
 * Turns one domain drawer deal into the shared accommodation card state, in either a big or a
 * small layout. mapDrawerDealCard passes the size flag to createAccommodationCardModel. That
 * method copies the identity, image and header fields, and hands both prices to the injected
 * pricing mapper with the same flag. Only big cards get a retail tag, which createTag builds from
 * localized strings. The class keeps no state beyond its two injected collaborators.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper

import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper.AccommodationCardPricingMapper
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardHeaderState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardRetailTag
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardType
import com.caltarix.domain.adapter.GetLocalizablesInterface
import kotlin.math.roundToInt

/**
 * Room counts at or below this value show the exact number in the tag; larger counts fall through
 * to the generic last-rooms text.
 */
private const val MAX_AMOUNT_OF_ROOMS_FOR_TAG = 5

class AccommodationDrawerDealCardUiMapper(
    private val accommodationCardPricingMapper: AccommodationCardPricingMapper,
    private val localizables: GetLocalizablesInterface,
) {

    fun mapDrawerDealCard(
        drawerDeal: AccommodationDrawerDeal,
        isBigCard: Boolean,
    ): AccommodationCardState {
        // Both branches pass the same value as isBigCard, so the result matches calling
        // createAccommodationCardModel(drawerDeal, isBigCard) directly.
        return if (isBigCard) {
            createAccommodationCardModel(drawerDeal, true)
        } else {
            createAccommodationCardModel(drawerDeal, false)
        }
    }

    /**
     * Star ratings are rounded with roundToInt, which rounds halves up: 3.5 becomes 4 and 4.4
     * becomes 4. A NaN value throws. A small card carries no tag, so createTag and its localized
     * lookups run only for big cards.
     */
    private fun createAccommodationCardModel(deal: AccommodationDrawerDeal, isBigCard: Boolean) =
        AccommodationCardState(
            accommodationId = deal.accommodationId,
            type = if (isBigCard) {
                AccommodationCardType.BigCard
            } else {
                AccommodationCardType.SmallCard
            },
            image = deal.image,
            header = AccommodationCardHeaderState(
                null,
                deal.hotelName,
                null,
                deal.hotelStars.roundToInt(),
                deal.userRating,
            ),
            pricing = accommodationCardPricingMapper.getAccommodationCardPricingModel(
                regularPrice = deal.regularPrice,
                memberPrice = deal.primePrice,
                isBigCard = isBigCard,
            ),
            tag = if (isBigCard) createTag(deal) else null,
        )

    /**
     * Free cancellation is checked first and wins over the room count. With roomsLeft 3 and free
     * cancellation the tag is the free cancellation text. With 3 and no free cancellation it is
     * the rooms-left text filled with "3". With 8 it is the last-rooms text. Zero or negative
     * counts also pass the ≤ 5 test and show their number.
     */
    private fun createTag(deal: AccommodationDrawerDeal): AccommodationCardRetailTag = if (deal.freeCancellation) {
        AccommodationCardRetailTag.FreeCancellationTag(
            text = localizables.getString(FREE_CANCELATION_TAG),
        )
    } else if (deal.roomsLeft <= MAX_AMOUNT_OF_ROOMS_FOR_TAG) {
        AccommodationCardRetailTag.RoomsTag(
            text = localizables.getString(ROOMS_LEFT_TAG, deal.roomsLeft.toString()),
        )
    } else {
        AccommodationCardRetailTag.RoomsTag(
            text = localizables.getString(LAST_ROOMS_TAG),
        )
    }

    /**
     * Localization keys resolved through localizables.getString.
     */
    companion object {
        private const val FREE_CANCELATION_TAG = "accommodation_drawer_deals_tag_free_cancelation"
        private const val ROOMS_LEFT_TAG = "accommodation_drawer_deals_tag_rooms_left"
        private const val LAST_ROOMS_TAG = "accommodation_drawer_deals_tag_last_rooms"
    }
}
