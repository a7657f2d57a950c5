package garnofen.core.ui.modules.filters.views

/**
 * The price slider: the results' average price and full range, the range chosen, and whether the top
 * of the range was cut at twice the average.
 */
data class PriceFilterUiData(
    val averagePrice: Double,
    val currency: String,
    val selectedPriceRange: Pair<Double, Double>,
    val priceRange: Pair<Double, Double>,
    val highRangeFromAverage: Boolean
)
