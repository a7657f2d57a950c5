package garnofen.core.ui.modules.filters.domain

import garnofen.core.data.Settings
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import kotlin.math.ceil
import kotlin.math.floor

internal class PriceFilterUseCase(
    private val settings: Settings
) {

    fun build(availabilityItems: List<AvailabilityItem>) : PriceFilterUiData {

        val priceRange = findPriceRange(availabilityItems)
        return PriceFilterUiData(
            calculateAverage(availabilityItems),
            settings.currency,
            priceRange.first,
            priceRange.first,
            priceRange.second
        )

    }

    private fun calculateAverage(availabilityList: List<AvailabilityItem>) : Double {
        val sum = availabilityList.sumOf { it.totalPrice }
        // An empty list never reaches this, because findPriceRange runs first and throws on it.
        return ceil(sum / availabilityList.size)
    }

    /**
     * The following rules are applied to find the price range related
     * to given availability list
     * - low range: the cheapest car found on the list
     * - high range: average price list multiplied per 2 or the one of the most expensive car in the list
     *   (the lower one)
     * This returns a pair where:
     * - first: (low,high)
     * - second: if the high range comes from average * 2
     */
    @Suppress("MagicNumber")
    private fun findPriceRange(availabilityItems: List<AvailabilityItem>) : Pair<Pair<Double,Double>, Boolean> {

        // The list must not be empty; first() throws NoSuchElementException otherwise.
        var low = availabilityItems.first().totalPrice
        var high = availabilityItems.first().totalPrice

        var sum = 0.0
        availabilityItems.forEach {
            when {
                it.totalPrice < low -> low = it.totalPrice
                it.totalPrice > high -> high = it.totalPrice
            }
            sum += it.totalPrice
        }

        // Example: prices 50, 50, 50, 500 give an average of 162.5, so twice that is 325. Since
        // 325 is below 500, high becomes 325 and the flag is true.
        val highRange = ((sum / availabilityItems.size) * 2)
        var availabilityHighRangeLower = false
        // The negated test is also true when twice the average equals the top price.
        if (!(highRange > high)) {
            high = highRange
            availabilityHighRangeLower = true
        }
        // Low and high are widened to whole numbers: 12.3 to 413.33 becomes 12.0 to 414.0.
        return Pair(Pair(floor(low),ceil(high)), availabilityHighRangeLower)
    }
}
