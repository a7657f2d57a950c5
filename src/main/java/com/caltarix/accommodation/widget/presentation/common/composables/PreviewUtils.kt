/*
 * Builds fixed sample models of accommodation widgets: one accommodation card state, set by an
 * index and a card type, and two lists of recent-search items, one of hotels and one of
 * destinations. Each call builds new objects from hard-coded text, prices, dates and pills. No
 * function reads or writes shared state, so they can be called in any order and any number of
 * times.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardHeaderState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardPricingState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardPricingWidgetType
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardRetailTag
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardType
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchItemModel.DestinationAccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchItemModel.HotelAccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchPillType

/**
 * Shared by every card built here, so all sample cards point at the same image.
 */
internal const val PREVIEW_IMAGE_URL = "https://www.image.com/150"

/**
 * The index sets both the id and the name suffix, so calling with 0, 1, 2 gives cards with ids 0,
 * 1, 2 named "Hotel name 0", "Hotel name 1" and "Hotel name 2". Every other field is fixed: deal,
 * category and xDealMarket are null, rating is 5, review score is 4, pricing uses the NORMAL
 * widget type, and the tag is free cancellation. Without arguments it gives id 0 as a BigCard.
 */
internal fun providePreviewAccommodationCardModel(
    index: Int = 0,
    cardType: AccommodationCardType = AccommodationCardType.BigCard
) = AccommodationCardState(
    accommodationId = index,
    type = cardType,
    image = PREVIEW_IMAGE_URL,
    header = AccommodationCardHeaderState(
        deal = null,
        accommodationName = "Hotel name $index",
        category = null,
        rating = 5,
        reviewScore = 4f
    ),
    pricing = AccommodationCardPricingState(
        widgetType = AccommodationCardPricingWidgetType.NORMAL,
        amount = "1.520 €",
        placeholderAmountStricken = "PLACEHOLDER",
        accommodationUnit = "1.800€",
        accommodationSubUnit = "Price per night",
        xDealMarket = null
    ),
    tag = AccommodationCardRetailTag.FreeCancellationTag("FREE CANCELLATION")
)

/**
 * Two hotel items with long names to exercise overflow. One has 3 stars and one has none,
 * so both star branches render. They use different pills.
 */
internal fun providePreviewHotelAccommodationRecentSearchItemModel() = listOf(
    HotelAccommodationRecentSearchItemModel(
        id = 1,
        image = null,
        title = "Hotel 1 with a very long name that should be truncated",
        dates = "22 Aug - 29 Aug",
        totalGuests = 2,
        stars = 3,
        pill = AccommodationRecentSearchPillType.PRIME_DAY,
        discount = 15
    ),
    HotelAccommodationRecentSearchItemModel(
        id = 2,
        image = null,
        title = "Hotel 2 with a very long name that should be truncated",
        dates = "22 Aug - 29 Aug",
        totalGuests = 3,
        stars = null,
        pill = AccommodationRecentSearchPillType.TRENDING,
        discount = 15
    )
)

/**
 * Three destination items that differ only in id, title, guest count (1 to 3) and pill. Each one
 * uses a different pill: PRIME_DAY, TRENDING and AMOUNT. Unlike the hotel items, these models
 * carry no stars or discount. Every item has a null image and the same dates.
 */
internal fun providePreviewDestinationAccommodationRecentSearchItemModel() = listOf(
    DestinationAccommodationRecentSearchItemModel(
        id = 1,
        image = null,
        title = "Hotel 1",
        dates = "22 Aug - 29 Aug",
        totalGuests = 1,
        pill = AccommodationRecentSearchPillType.PRIME_DAY
    ),
    DestinationAccommodationRecentSearchItemModel(
        id = 2,
        image = null,
        title = "Hotel 2",
        dates = "22 Aug - 29 Aug",
        totalGuests = 2,
        pill = AccommodationRecentSearchPillType.TRENDING
    ),
    DestinationAccommodationRecentSearchItemModel(
        id = 3,
        image = null,
        title = "Hotel 3",
        dates = "22 Aug - 29 Aug",
        totalGuests = 3,
        pill = AccommodationRecentSearchPillType.AMOUNT
    )
)
