/*
 * Keeps the vehicle availability results for a rental list and derives filters, price range, quick
 * filters, sort order and the top banner from them. buildAvail turns a response into items and
 * stores two lists: the raw list, and a zero-excess merged list that filtersProcessHelper filters
 * each time availabilityItems is read. The map-location methods replace the merged list from the
 * raw one, and sortList orders the result. Price-range data is cached in _priceFilterUiData and is
 * built from the filtered items. So the merged list must be set, and the cache cleared, before
 * filters are regenerated.
 */
package garnofen.core.ui.modules.filters

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.pojo.EcoCarousel
import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.VehicleListBannerUserCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Result
import garnofen.core.utils.data.AvailBuilder
import garnofen.external.model.CTFlightDetails

import java.io.Serializable
import java.util.Collections

/**
 * Keeps mutable list and cache state between calls, so the same instance is expected to serve one
 * list screen.
 */
internal class FiltersInteractor(
    private val filtersProcessHelper: FiltersProcessHelper,
    private var pinnedVehicleRefId: String,
    private val repository: AvailabilityRepository,
    private val engine: Engine,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val freeCancellationPolicyUseCase: CancellationPolicyUseCase,
    private val priceFilterUseCase: PriceFilterUseCase,
    private val filtersGenerator: FiltersGenerator,
    private val applyFiltersUseCase: ApplyFiltersUseCase,
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean
) : Serializable {

    /**
     * Raw items from the last buildAvail, before zero-excess merging; the map-location methods and
     * getZeroExcessBaseCar start from it.
     */
    private var _availabilityItemsSingleton: List<AvailabilityItem>? = null
    /**
     * Lazily built price-range cache; null means buildPriceUiData rebuilds it on its next call.
     */
    private var _priceFilterUiData: PriceFilterUiData? = null
    /**
     * Zero-excess merged items that the helper filters; it stays null until buildAvail or a
     * map-location method sets it.
     */
    private var filteredAvailabilityItems: List<AvailabilityItem>? = null

    fun updateFilters(filters: Filters) {
        filtersProcessHelper.updateFilters(filteredAvailabilityItems, filters)
    }

    /**
     * Counts the items left after the current filters, not the raw results.
     */
    fun getFilteredListSize() = availabilityItems.size

    suspend fun getAvailability(rq: CTFlightDetails?): Result<VehAvailRateRS> = repository.fetchOTAAvailabilityResults(rq)

    val availabilityItems: List<AvailabilityItem>
        get() = filtersProcessHelper.getAllFilteredItems(filteredAvailabilityItems)

    fun getOriginalAvailabilityItems(): List<AvailabilityItem> = _availabilityItemsSingleton ?: emptyList()

    private fun resetPriceUIData() {
        _priceFilterUiData = null
    }

    fun generateFilters(availabilityItems: List<AvailabilityItem>?) {
        availabilityItems?.run {
            // The cache is cleared first so that buildPriceUiData, called in the argument below,
            // rebuilds the range from the current filtered items.
            resetPriceUIData()
            filtersGenerator.resetFilters(
                availabilityItems = this,
                priceFilterUiData = buildPriceUiData()
            )
        }
    }

    fun buildAvail(data: VehAvailRateRS) {
        // filteredAvailabilityItems must be set before generateFilters, because buildPriceUiData
        // reads it through availabilityItems. The singleton keeps the unmerged list, while the
        // filtered field holds the zero-excess merged one.
        val avail = AvailBuilder.buildAvail(data, engine, pinnedVehicleRefId, ctSettings)
        // Items are stored even when empty, but filters are only regenerated when there is at
        // least one item.
        filteredAvailabilityItems = zeroExcessFilterUseCase.merge(avail)
        if (avail.isNotEmpty()) {
            generateFilters(avail)
        }
        this._availabilityItemsSingleton = avail
    }

    fun clearAllFilters() {
        filtersProcessHelper.clearAllFilters(filteredAvailabilityItems)
    }

    fun getPreferredSupplierComparatorList(availabilityItems: List<AvailabilityItem>): List<AvailabilityItem> =
        availabilityItems.sortedWith(CompareRental.ByPreferredSupplier())

    /**
     * Returns the cached value when present. Otherwise it builds it from availabilityItems, so it
     * reflects whatever filteredAvailabilityItems held at the first call after a reset.
     */
    fun buildPriceUiData(): PriceFilterUiData {
        if (_priceFilterUiData == null) {
            _priceFilterUiData = priceFilterUseCase.build(availabilityItems)
        }
        return _priceFilterUiData!!
    }

    fun resetPriceUiDataWhenUserCancel(currentAppliedFilters: Filters) {
        // first throws if no filter is named "Price Range". If that filter's first option has no
        // priceOption, the cache is left as it is.
        currentAppliedFilters.filterList.first { filter ->
            filter.name == "Price Range"
        }
            .run {
                // Keeps the built or cached bounds and only swaps the selected range, so a
                // cancelled dialog shows the applied range again.
                this.options.first().priceOption?.let { priceRange ->
                    _priceFilterUiData = buildPriceUiData().copy(
                        selectedPriceRange = priceRange.priceRange
                    )
                }
            }
    }

    fun saveFilters(tempFilters: Filters) {
        applyFiltersUseCase.saveFilters(tempFilters)
    }

    fun resetFilters(tempFilters: Filters) {
        applyFiltersUseCase.initFilters(tempFilters)
    }

    fun clearFilters(tempFilters: Filters) {
        applyFiltersUseCase.clearFilters(tempFilters)
    }

    /**
     * Builds a fresh Filters and lets initFilters fill it. It then toggles the first option in any
     * filter whose key matches, ignoring case, and applies and saves the result. If no key
     * matches, the unchanged filters are still applied and saved.
     */
    fun onFilterSelected(optionKey: String, isChecked: Boolean) {
        val tempFilters = Filters()
        applyFiltersUseCase.initFilters(tempFilters)
        val allOptions = tempFilters.filterList.flatMap {
            it.options
        }.firstOrNull {
            it.optionKey.equals(other = optionKey, ignoreCase = true)
        }

        allOptions?.isChecked = isChecked

        updateFilters(tempFilters)
        saveFilters(tempFilters)
    }

    fun availableQuickFilters(implementationID: String): Set<QuickFilterUiData> {
        // The partner setting, when non-null, decides this; otherwise the global flag does.
        if (!isQuickFiltersEnabled(implementationID)) return emptySet()

        // The numbers are sort positions; for example, Automatic (5) is listed before AirCon (7)
        // whatever order the filters hold them in.
        val quickFilters = setOf(
            QuickFilterItem("Electric", 1),
            QuickFilterItem("Electric_Plus", 2),
            QuickFilterItem("Hybrid", 3),
            QuickFilterItem("PlugInHybrid", 4),
            QuickFilterItem("Automatic", 5),
            QuickFilterItem("VWF_1.VWF.X", 6),
            QuickFilterItem("AirCon", 7)
        )

        // Every applied option whose key matches a quick filter is kept, checked or not, so the
        // bar can show both states.
        return applyFiltersUseCase.getAppliedFilters()
            .filterList
            .flatMap { it.options }
            .mapNotNull { selectedOption ->
                quickFilters.firstOrNull {
                    it.optionKey.equals(selectedOption.optionKey, ignoreCase = true)
                }?.run {
                    selectedOption to this.sortIndex
                }
            }
            .map { (option, sortIndex) ->
                val iconId = FiltersGenerator.quickFilterIconsMap[option.optionKey] ?: -1
                val labelId = option.nameId ?: -1

                QuickFilterUiData(
                    iconResId = iconId,
                    descriptionResId = labelId,
                    option = option.optionKey,
                    sortIndex = sortIndex,
                    isChecked = option.isChecked
                )
            }
            .toSortedSet { first: QuickFilterUiData, second: QuickFilterUiData ->
                first.sortIndex.compareTo(second.sortIndex)
            }
    }

    private fun isQuickFiltersEnabled(implementationID: String): Boolean =
        ctSettings.configs.run {
            this.isPartnerQuickFiltersEnabled(implementationID)
                ?: this.enableQuickFilters
        }

    /**
     * Re-applies every checked option of the applied filters.
     */
    private fun persistAppliedFilters() {
        // Each onFilterSelected call builds, applies and saves filters again, so this does one
        // full round per checked option.
        applyFiltersUseCase
            .getAppliedFilters()
            .filterList
            .map { filter ->
                filter.options.filter { it.isChecked }
            }
            .flatten()
            .onEach { option ->
                onFilterSelected(
                    optionKey = option.optionKey,
                    isChecked = option.isChecked
                )
            }
    }

    fun removeMapLocationFilter(sort: String): List<VehicleType> {
        val currentAvailabilityList: List<AvailabilityItem> = getOriginalAvailabilityItems()
        // Starts again from the raw list, undoing any earlier location filter, before the checked
        // options are applied again.
        this.filteredAvailabilityItems = zeroExcessFilterUseCase.merge(
            cars = currentAvailabilityList
        )
        persistAppliedFilters()

        // Filters the raw, unmerged list, while the price data below is built from the merged,
        // filtered list.
        val tempPendingListForShown: List<AvailabilityItem> =
            filtersProcessHelper.getAllFilteredItems(currentAvailabilityList)

        // The cached price data is cleared so the range is rebuilt from the full list.
        resetPriceUIData()
        filtersGenerator.generateFilters(tempPendingListForShown, buildPriceUiData())

        return sortList(
            sort = sort,
            list = tempPendingListForShown
        )
    }

    fun filterAvailabilityByMapLocation(
        sort: String,
        extendedPickUpLocationCode: String?
    ): List<VehicleType> {
        var availabilityItems = getOriginalAvailabilityItems()
        // keep all items if no location code is provided
        if (extendedPickUpLocationCode != null) {
            // Items with no infoWrapper are dropped when a code is given; for example, code "A"
            // keeps only items whose code is "A".
            availabilityItems = availabilityItems.filter { availabilityItem ->
                availabilityItem.infoWrapper?.extendedPickUpLocationCode == extendedPickUpLocationCode
            }
        }
        this.filteredAvailabilityItems = zeroExcessFilterUseCase.merge(
            cars = availabilityItems
        )
        // After the filtered items are set, so the price range is built from this list.
        generateFilters(availabilityItems)

        return sortList(
            sort = sort,
            list = availabilityItems
        )
    }

    /**
     * Collections.sort is stable, so each later sort becomes the main key and earlier ones break
     * ties. With RECOMMENDED, the order is pinned first, then preferred supplier, then
     * recommended, then index. With PRICE, it is pinned, price, index; any other value gives
     * pinned, then index. The list is sorted in place and returned.
     */
    private fun sortList(
        sort: String?,
        list: List<AvailabilityItem>
    ): List<VehicleType> {
        list.apply {
            Collections.sort(this, CompareRental.ByIndex())
            when (sort) {
                "PRICE" -> Collections.sort(this, CompareRental.ByPrice())
                "RECOMMENDED" -> {
                    Collections.sort(this, CompareRental.ByRecommended())
                    Collections.sort(this, CompareRental.ByPreferredSupplier())
                }
            }
            // The car that the host or a link pinned goes on top whatever the order.
            Collections.sort(this, compareByDescending<AvailabilityItem> { it.isPinnedVehicle })
        }
        return list
    }

    fun filterAvailabilityItems(sort: String) = sortList(
        sort = sort,
        list = availabilityItems
    )

    /**
     * A missing zeroExcessId becomes "0" before the search in the raw list, which returns null
     * when nothing matches.
     */
    fun getZeroExcessBaseCar(availabilityItem: AvailabilityItem): AvailabilityItem? =
        (availabilityItem.extensions?.zeroExcessId ?: 0)
            .toString()
            .let { zeroExcessId ->
                zeroExcessFilterUseCase.findCarByZERefId(getOriginalAvailabilityItems(), zeroExcessId)
            }

    fun hasEcoFriendlyFilter(): Boolean {
        val filterList = applyFiltersUseCase.getAppliedFilters().filterList
        // True when an applied filter is named "Eco Friendly", whether or not any of its options
        // are checked.
        return if (filterList.isNotEmpty()) {
            filterList.any { it.name == "Eco Friendly" }
        } else false
    }

    fun buildTopBanner(
        items: List<AvailabilityItem>,
        carousel: EcoCarousel?,
        timer: LandingCountdownTimer? = null,
    ): TopBannerTypeProvider? {
        // A new banner use case is built on every call, so the clock provider and session values
        // are read fresh each time.
        return VehicleListBannerUserCase(
            sessionData,
            freeCancellationPolicyUseCase,
            currentTimeMillisProvider = ctSettings.timeMillisProvider,
            isCustomCashTreatment
        ).buildTopBanner(
            items = items,
            loyalty = sessionData.loyalty(),
            sales = sessionData.sales(),
            landingEcoCarousel = carousel,
            landingCountdownTimer = timer
        )
    }
}
