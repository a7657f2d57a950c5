package garnofen.core.ui.modules.filters

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.filters.domain.FiltersGenerator

/**
 * Applies the session's filters to the results. A car passes a filter when the filter has no
 * excluded option that the car falls under; the price filter keeps the cars inside the chosen range.
 */
class FiltersProcessHelper(private val appliedFilters: Filters) {

    /** Unchecks the options of the given filters that no car of the list falls under any more. */
    fun updateFilters(items: List<AvailabilityItem>?, filters: Filters) {
        val list = items ?: return
        filters.filterList.filter { it.name != FiltersGenerator.PRICE_RANGE }.forEach { filter ->
            val keys = list.mapNotNull { FiltersGenerator.optionKeyOf(filter.name, it) }.toSet()
            filter.options.filter { it.isChecked && it.optionKey !in keys }.forEach { it.isChecked = false }
        }
    }

    fun getAllFilteredItems(items: List<AvailabilityItem>?): List<AvailabilityItem> =
        items.orEmpty().filter { item -> appliedFilters.filterList.all { passes(it, item) } }

    /** Unchecks every option, so that every car passes. */
    fun clearAllFilters(items: List<AvailabilityItem>?) {
        appliedFilters.filterList.forEach { filter ->
            filter.options.forEach {
                it.isChecked = false
                it.excluded = false
            }
        }
        appliedFilters.filterList.firstOrNull { it.name == FiltersGenerator.PRICE_RANGE }?.options?.firstOrNull()?.let { option ->
            appliedFilters.priceFilterUiData?.let { option.priceOption?.priceRange = it.priceRange }
        }
    }

    private fun passes(filter: Filter, item: AvailabilityItem): Boolean {
        if (filter.name == FiltersGenerator.PRICE_RANGE) {
            val price = filter.options.firstOrNull()?.priceOption ?: return true
            val (low, high) = price.priceRange
            val top = appliedFilters.priceFilterUiData?.priceRange?.second
            // With the top of the range cut at twice the average, the top keeps the dearer cars too.
            val openTop = price.shouldIncludeAllCars && top != null && high >= top
            return item.totalPrice >= low && (openTop || item.totalPrice <= high)
        }
        val key = FiltersGenerator.optionKeyOf(filter.name, item)
        return filter.options.none { it.excluded && it.optionKey == key } &&
            (filter.checkedCount == 0 || filter.options.any { it.isChecked && it.optionKey == key })
    }
}
