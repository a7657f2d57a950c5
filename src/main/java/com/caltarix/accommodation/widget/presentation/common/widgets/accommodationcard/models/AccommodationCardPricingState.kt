package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models

/**
 * The card's prices, already formatted: [amount] is the member price, [accommodationUnit] the
 * regular price (struck through), [placeholderAmountStricken] the saving and
 * [accommodationSubUnit] what the price is for.
 */
data class AccommodationCardPricingState(
    val widgetType: AccommodationCardPricingWidgetType,
    val amount: String,
    val placeholderAmountStricken: String,
    val accommodationUnit: String,
    val accommodationSubUnit: String,
    val xDealMarket: String?
)
