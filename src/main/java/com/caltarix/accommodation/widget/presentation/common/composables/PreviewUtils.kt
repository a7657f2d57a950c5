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
 * Shared image URL for every preview card model.
 */
internal const val PREVIEW_IMAGE_URL = "https://www.image.com/150"

/**
 * Index feeds both the card index and the name suffix, so a list built from indices 0..n gets
 * distinct names, e.g. index 2 gives "Hotel name 2". Other header and pricing fields stay fixed.
 */
internal fun providePreviewAccommodationCardModel(
    index: Int = 0,
    cardType: AccommodationCardType = AccommodationCardType.BigCard
) = AccommodationCardState(
    index = index,
    cardType = cardType,
    imageUrl = PREVIEW_IMAGE_URL,
    headerState = AccommodationCardHeaderState(
        deal = null,
        accommodationName = "Hotel name $index",
        category = null,
        rating = 5,
        reviewScore = 4f
    ),
    pricingState = AccommodationCardPricingState(
        widgetType = AccommodationCardPricingWidgetType.NORMAL,
        amount = "1.520 €",
        placeholderAmountStricken = "PLACEHOLDER",
        accommodationUnit = "1.800€",
        accommodationSubUnit = "Price per night",
        xDealMarket = null
    ),
    retailTag = AccommodationCardRetailTag.FreeCancellationTag("FREE CANCELLATION")
)

/**
 * Two hotel items with long names to exercise overflow. One has roomCount 3 and one has a null
 * roomCount, so both room branches render. They use different pills.
 */
internal fun providePreviewHotelAccommodationRecentSearchItemModel() = listOf(
    HotelAccommodationRecentSearchItemModel(
        id = 1,
        iconUrl = null,
        accommodationName = "Hotel 1 with a very long name that should be truncated",
        dateRange = "22 Aug - 29 Aug",
        paxCount = 2,
        roomCount = 3,
        pill = AccommodationRecentSearchPillType.PRIME_DAY,
        priceTicket = 15
    ),
    HotelAccommodationRecentSearchItemModel(
        id = 2,
        iconUrl = null,
        accommodationName = "Hotel 2 with a very long name that should be truncated",
        dateRange = "22 Aug - 29 Aug",
        paxCount = 3,
        roomCount = null,
        pill = AccommodationRecentSearchPillType.TRENDING,
        priceTicket = 15
    )
)

/**
 * Three destination items, one for each of the pill types PRIME_DAY, TRENDING and AMOUNT, with
 * paxCount 1 to 3.
 */
internal fun providePreviewDestinationAccommodationRecentSearchItemModel() = listOf(
    DestinationAccommodationRecentSearchItemModel(
        id = 1,
        iconUrl = null,
        accommodationName = "Hotel 1",
        dateRange = "22 Aug - 29 Aug",
        paxCount = 1,
        pill = AccommodationRecentSearchPillType.PRIME_DAY
    ),
    DestinationAccommodationRecentSearchItemModel(
        id = 2,
        iconUrl = null,
        accommodationName = "Hotel 2",
        dateRange = "22 Aug - 29 Aug",
        paxCount = 2,
        pill = AccommodationRecentSearchPillType.TRENDING
    ),
    DestinationAccommodationRecentSearchItemModel(
        id = 3,
        iconUrl = null,
        accommodationName = "Hotel 3",
        dateRange = "22 Aug - 29 Aug",
        paxCount = 3,
        pill = AccommodationRecentSearchPillType.AMOUNT
    )
)
