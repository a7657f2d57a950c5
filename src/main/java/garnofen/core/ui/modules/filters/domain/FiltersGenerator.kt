/*
 * Turns a list of availability items into the shared Filters object. Both public methods clear
 * that object and refill it from build. build makes a price filter from the price UI data, plus
 * option filters for car size, eco fuel, transmission and supplier. generateFilters first records
 * which filter-name and option-key pairs were checked, then re-checks the matching new options.
 * optionKeyOf is the one rule that maps a car to an option key. It is used here to create options
 * and in FiltersProcessHelper to match cars against them.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.PriceOption
import garnofen.core.ui.modules.filters.carSize.VehicleFilterMapper
import garnofen.core.ui.modules.filters.carSize.VehicleFiltersData
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.utils.SupportedFuelTypes

/**
 * Builds the session's filters from the results: the price range, and one option per car size,
 * eco-friendly fuel, transmission and supplier found among the cars.
 */
class FiltersGenerator(private val filters: Filters) {

    /** New filters for new results: every choice made before is dropped. */
    fun resetFilters(availabilityItems: List<AvailabilityItem>, priceFilterUiData: PriceFilterUiData) {
        // Clearing first drops options from earlier results. Filters.add sorts by FilterOrder, so
        // the order that build returns does not decide the display order.
        filters.clear()
        build(availabilityItems, priceFilterUiData).forEach { filters.add(it) }
        // Stored on Filters because the price option holds only the chosen range, while the full
        // range and currency are read later by the screen and by filtering.
        filters.priceFilterUiData = priceFilterUiData
    }

    /** The filters for another list of the same results: options still offered keep their choice. */
    fun generateFilters(availabilityItems: List<AvailabilityItem>, priceFilterUiData: PriceFilterUiData) {
        // Choices are matched by filter name and option key, not by Option instance, because every
        // option is rebuilt. For example, a checked Transmission/Automatic stays checked if any
        // new car is automatic. If none is, that option is not built and the choice is lost.
        val checked = filters.filterList.flatMap { filter ->
            filter.options.filter { it.isChecked }.map { filter.name to it.optionKey }
        }.toSet()
        filters.clear()
        // Every new option's check state is assigned here, so options that did not exist before
        // come up unchecked.
        build(availabilityItems, priceFilterUiData).forEach { filter ->
            filter.options.forEach { option -> option.isChecked = (filter.name to option.optionKey) in checked }
            filters.add(filter)
        }
        filters.priceFilterUiData = priceFilterUiData
    }

    private fun build(items: List<AvailabilityItem>, priceFilterUiData: PriceFilterUiData): List<Filter> {
        // The price filter always gets exactly one option, holding the chosen range and the
        // highRangeFromAverage flag. Readers reach it through options.firstOrNull().
        val price = Filter(PRICE_RANGE, R.string.filters_price, false, FilterOrder.PRICE).apply {
            addOption(Option(PriceOption(priceFilterUiData.selectedPriceRange, priceFilterUiData.highRangeFromAverage)))
        }
        val carSize = Filter(CAR_SIZE, R.string.filters_car_size, false, FilterOrder.CAR_SIZE).apply {
            // Cars with no group are skipped and only the first car of each group is kept. That
            // car supplies the group's name, image, passengers and bags, and rank follows the
            // order in which groups first appear in the list.
            items.filter { it.vehicle?.group != null }.distinctBy { it.vehicle?.group }.forEachIndexed { rank, item ->
                val group = item.vehicle?.group ?: return@forEachIndexed
                addOption(
                    Option(
                        CAR_SIZE, group, item.localisedCategoryClassNameId(), rank,
                        VehicleFiltersData(
                            VehicleFilterMapper.localisedNameByGroup(item),
                            VehicleFilterMapper.carImageUrlByGroup(item),
                            VehicleFilterMapper.passengersByGroup(item)?.toString(),
                            VehicleFilterMapper.bagsByGroup(item)?.toString()
                        ),
                        group
                    )
                )
            }
        }
        // Eco, transmission and supplier share one builder and differ only in the key that
        // optionKeyOf picks for each.
        val eco = optionsFilter(ECO_FRIENDLY, R.string.filters_eco_friendly, FilterOrder.ECO_FRIENDLY, items)
        val transmission = optionsFilter(TRANSMISSION, R.string.filters_transmission, FilterOrder.TRANSMISSION, items)
        val supplier = optionsFilter(SUPPLIER, R.string.filters_supplier, FilterOrder.SUPPLIER, items)
        // Filters with no options are dropped, so results with no eco-friendly car show no eco
        // section. The price filter always has its one option and is always kept.
        return listOf(price, carSize, eco, transmission, supplier).filter { it.options.isNotEmpty() }
    }

    private fun optionsFilter(name: String, title: Int, order: FilterOrder, items: List<AvailabilityItem>) =
        Filter(name, title, false, order).apply {
            // Keys are deduplicated and sorted alphabetically, and rank is the position in that
            // sorted list. For example, keys Manual, Automatic, Manual give Automatic rank 0 and
            // Manual rank 1.
            items.mapNotNull { optionKeyOf(name, it) }.distinct().sorted().forEachIndexed { rank, key ->
                addOption(Option(name, key, optionNames[key], rank, null, key))
            }
        }

    companion object {
        /**
         * Other code branches on these names (FiltersProcessHelper, FiltersView), so renaming one
         * changes how that filter is matched and drawn.
         */
        const val PRICE_RANGE = "Price Range"
        const val CAR_SIZE = "Car Size"
        const val ECO_FRIENDLY = "Eco Friendly"
        const val TRANSMISSION = "Transmission"
        const val SUPPLIER = "Supplier"

        /**
         * Display strings for known option keys. Keys without an entry, such as supplier names,
         * look up as null.
         */
        private val optionNames = mapOf(
            SupportedFuelTypes.ELECTRIC to R.string.filters_electric,
            SupportedFuelTypes.ELECTRIC_PLUS to R.string.filters_electric_plus,
            SupportedFuelTypes.HYBRID to R.string.filters_hybrid,
            SupportedFuelTypes.PLUG_IN_HYBRID to R.string.filters_plug_in_hybrid,
            "Automatic" to R.string.filters_automatic,
            "Manual" to R.string.filters_manual
        )

        /** The quick filter chips' icons, by option key. */
        val quickFilterIconsMap: Map<String, Int> = mapOf(
            SupportedFuelTypes.ELECTRIC to R.drawable.ct_ic_filter_fuel,
            SupportedFuelTypes.ELECTRIC_PLUS to R.drawable.ct_ic_filter_fuel,
            SupportedFuelTypes.HYBRID to R.drawable.ct_ic_filter_fuel,
            SupportedFuelTypes.PLUG_IN_HYBRID to R.drawable.ct_ic_filter_fuel,
            "Automatic" to R.drawable.ct_ic_filter_transmission
        )

        /** The car property each quick filter stands for, as analytics names it. */
        val quickFiltersPropertyMap: Map<String, String> = mapOf(
            SupportedFuelTypes.ELECTRIC to "fuel",
            SupportedFuelTypes.ELECTRIC_PLUS to "fuel",
            SupportedFuelTypes.HYBRID to "fuel",
            SupportedFuelTypes.PLUG_IN_HYBRID to "fuel",
            "Automatic" to "transmission"
        )

        /** The option of the named filter that the car falls under; null when the car has none there. */
        fun optionKeyOf(filterName: String, item: AvailabilityItem): String? = when (filterName) {
            // Car size uses the raw group, blank or not, while transmission and supplier drop
            // blank values. Any other name, PRICE_RANGE included, gives null.
            CAR_SIZE -> item.vehicle?.group
            // Only fuel types that isEcoFriendly accepts yield a key. Other cars return null and
            // fall under no eco option.
            ECO_FRIENDLY -> item.vehicle?.fuelType?.takeIf { SupportedFuelTypes.isEcoFriendly(it) }
            TRANSMISSION -> item.vehicle?.transmissionType?.takeIf { it.isNotBlank() }
            SUPPLIER -> item.vendor?.companyShortName?.takeIf { it.isNotBlank() }
            else -> null
        }
    }
}
