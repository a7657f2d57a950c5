package com.caltarix.accommodation.widget.data.hoteldeals.datasources

/**
 * The home carousel shows at least this many deals, or none.
 */
private const val MINIMUM_AMOUNT_OF_DEALS = 3

class MinimumAmountOfDealsDataSource {
    val minimumAmountOfDeals: Int = MINIMUM_AMOUNT_OF_DEALS
}
