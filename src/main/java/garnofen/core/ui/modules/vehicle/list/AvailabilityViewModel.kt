/*
 * Drives the vehicle search results screen. It checks connectivity, loads two configuration
 * sources in parallel, applies supplier benefit codes, fetches availability through
 * FiltersInteractor and publishes the results as a StateFlow of AvailabilityUiState, plus LiveData
 * for the map, quick filters, benefit banner and top banner. FiltersInteractor holds the built and
 * filtered car list that most methods read, and SessionData's rental core and transport hold the
 * codes, selected car and pay later settings shared with later screens. init must run first:
 * filter observation starts only after a successful availability load. The class also picks a
 * car's next step (zero excess modal, pay later or default), chooses web or native booking by a
 * configured random split, and builds the web booking engine URL.
 */
package garnofen.core.ui.modules.vehicle.list

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PayLater
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.UpSell
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.pojo.BookingFlowRouting
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.SettingsMenu
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.domain.EcoAlternativeUpsellUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.vehicle.list.enums.BookingFlowRoute
import garnofen.core.ui.modules.vehicle.list.enums.CarSelectionFlowEnum
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.ui.modules.vehicle.list.model.SupplierDataMapper
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationData
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.MapFeatureUseCase
import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.external.model.CTFlightDetails
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import java.io.IOException
import java.util.Locale
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.asFlow

/**
 * Per-screen state holder. environment is only compared with "STAGING" when the booking URL is
 * built, and language is passed through to the map data.
 */
internal class AvailabilityViewModel(
    private val implementationID: String,
    private val dispatchers: CoroutinesDispatcherProvider,
    val appConfigsRepository: AppConfigsRepository,
    private val filtersInteractor: FiltersInteractor,
    private val addRecentSearchUseCase: AddRecentSearchUseCase,
    private val sessionData: SessionData,
    private val connectivityManager: ConnectivityManager,
    private val ctSettings: CTSettings,
    private val analyticsTracker: AnalyticsTracker,
    private val supplierBenefitsUseCase: SupplierBenefitsUseCase,
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
    private val reporting: Reporting,
    private val settings: Settings,
    private val languages: Languages,
    private val language: String,
    private val environment: String
) : ViewModel() {

    /**
     * Set during init from the config file's menu settings for this implementation; it keeps its
     * previous value, null at first, when the config has none.
     */
    var settingsMenuIcon: SettingsMenu? = null
        private set
    /**
     * Starts Idle. A successful init moves it through Loading and Configuring, then to Success or
     * EmptyList. Later filter changes set Filtering, then Filtered or EmptyFilteredResult.
     */
    private val _uiState = MutableStateFlow<AvailabilityUiState>(AvailabilityUiState.Idle)

    /**
     * Passed to the interactor on every sort or filter call, forced back to "RECOMMENDED" when
     * filtering by map location, and lowercased for analytics in trackSortBy.
     */
    var sortCarsOrder: String = "RECOMMENDED"
        private set
    val uiState = _uiState.asStateFlow()
    /**
     * Non-null only while the list is narrowed to one supplier location picked on the map;
     * resetMapFilter sets it back to null.
     */
    private val _supplierLocationData = MutableLiveData<SupplierLocationData>()
    val supplierLocationData: LiveData<SupplierLocationData>
        get() = _supplierLocationData
    /**
     * Auto-apply benefit codes still waiting to be applied. An empty set tells observers there is
     * nothing to show.
     */
    private val _onSupplierBenefitsBannerState =
        MutableLiveData<Set<SupplierBenefitCodeApplied>>()
    val onSupplierBenefitsBannerState: LiveData<Set<SupplierBenefitCodeApplied>>
        get() = _onSupplierBenefitsBannerState
    /**
     * Set to an empty set when init finds no connection; otherwise refreshed after every load and
     * filter change.
     */
    private val _quickFilterState = MutableLiveData<Set<QuickFilterUiData>>()
    val quickFilterState: LiveData<Set<QuickFilterUiData>>
        get() = _quickFilterState
    /**
     * One-shot flags for the life of this ViewModel: each is cleared the first time its modal or
     * flow is offered in onCarSelected.
     */
    private var shouldShowZeroExcessModal = true
    private var shouldShowPayLaterUI = true
    /**
     * A null value means no map is shown: the feature is off, there are no cars, or there is
     * neither an eco filter nor supplier markers.
     */
    private val _mapEnabled = MutableLiveData<MapUIData>()
    val mapEnabled: LiveData<MapUIData>
        get() = _mapEnabled
    /**
     * Published copy of topBanner, or null. It is posted only when the filtered list is non-empty.
     */
    private val _topBannerState = MutableLiveData<TopBannerTypeProvider?>()
    val topBannerState: LiveData<TopBannerTypeProvider?> get() = _topBannerState
    /**
     * Cached banner built in handleResult. onCountdownFinish clears only the published value, so a
     * later filter pass can post this one again.
     */
    private var topBanner: TopBannerTypeProvider? = null
    /**
     * Replaced on each successful load. It stays empty when the response has no vendor list.
     */
    private val paymentTypes: MutableList<PaymentTypesByVendor> = mutableListOf()
    /**
     * Holds the single filter-observing collector, so a reload cancels the old one instead of
     * stacking a second.
     */
    private var filtersJob: Job? = null

    fun fromRecentSearch(availabilitySearchParameters: AvailabilitySearchParameters) =
        sessionData.rentalCore().fromRecentSearch(availabilitySearchParameters)

    fun setSortOrder(order: String) {
        sortCarsOrder = order
    }

    /**
     * Whatever list FiltersInteractor built on the last buildAvail call; empty before the first
     * successful load.
     */
    val currentCarList: List<AvailabilityItem>
        get() = filtersInteractor.availabilityItems

    /**
     * Counts only AvailabilityItem entries; any other VehicleType entries in the list are not
     * counted.
     */
    fun getAvailableCarCount(availList: List<VehicleType>) =
        availList.filterIsInstance<AvailabilityItem>().size

    /**
     * Depends on the passenger's country code as resolved by settings.
     */
    fun shouldShowRecommendedExplanation() =
        ctSettings.configs.hasOmnibusEnabled(settings.getPassengerCountryCode(sessionData.passenger()))

    /**
     * Returns null when no routing config exists. Each share is parsed from a string, with a
     * missing or unparseable value counting as 0.0. The split is honoured only when the sum
     * compares equal to 1.0; otherwise the result is NATIVE. Example with web "0.25" and native
     * "0.75": web is the smaller share, so the web range is 0.0 to 0.25 and a random 0.1 gives
     * WEB. With web "0.75" and native "0.25", the web range is above 0.25 up to 1.0, so about 75%
     * of draws give WEB.
     */
    fun shouldRedirectToWebFlow(): BookingFlowRoute? {
        val bookingFlow = ctSettings.configs.hasBookingFlowRoutingValues(implementationID)
        bookingFlow ?: return null

        val webDouble = bookingFlow.androidWebFlow?.toDoubleOrNull() ?: 0.0
        val nativeDouble = bookingFlow.androidNativeFlow?.toDoubleOrNull() ?: 0.0

        val sumOfWebAndNative = webDouble + nativeDouble

        return if (sumOfWebAndNative == 1.0) {
            // A share of exactly 0.0 on one side skips the random draw entirely.
            if (nativeDouble == 0.0) return BookingFlowRoute.WEB
            if (webDouble == 0.0) return BookingFlowRoute.NATIVE
            if (isWebFlow(
                    Random.nextDouble(),
                    if (min(webDouble, nativeDouble) == webDouble) 0.0 else nativeDouble,
                    if (min(webDouble, nativeDouble) == webDouble) webDouble else nativeDouble + webDouble
                )
            ) BookingFlowRoute.WEB else BookingFlowRoute.NATIVE
        } else {
            BookingFlowRoute.NATIVE
        }
    }

    /**
     * The range is exclusive at its lower end, so the first clause lets a draw of exactly 0.0
     * count as web when the range starts at 0.0.
     */
    private fun isWebFlow(randNum: Double, lowerRange: Double, upperRange: Double) =
        (lowerRange == 0.0 && randNum == 0.0) || (randNum > lowerRange && randNum <= upperRange)

    /**
     * LiveData value assignment, so this must run on the main thread.
     */
    private fun resetMapFilter() {
        _supplierLocationData.value = null
    }

    /**
     * Clears both the interactor's filter state and the session's filter set, so the two stay in
     * step.
     */
    private fun resetFilters() {
        filtersInteractor.clearAllFilters()
        sessionData.filters().clear()
    }

    /**
     * Filters and the map selection are reset synchronously before the coroutine starts. When
     * offline, the method stops after publishing empty quick filters and
     * ErrorNoInternetConnection, and no config calls are made. Both config calls are started
     * together. The config file is awaited first, so Configuring is published before the app
     * config result is known. Any exception thrown inside the try ends in handleFailure.
     */
    fun init(details: CTFlightDetails?) {
        resetFilters()
        resetMapFilter()
        viewModelScope.launch {
            if (!connectivityManager.isConnected()) {
                _quickFilterState.value = emptySet()
                _uiState.value = AvailabilityUiState.ErrorNoInternetConnection
                return@launch
            }
            _uiState.value = AvailabilityUiState.Loading
            // Both async calls start at once and run while the other awaits.
            val configAppCall = async { appConfigsRepository.load() }
            val configCall = async { appConfigsRepository.getConfigFile() }

            try {
                val configFile = configCall.await()
                handleConfiguration(configFile)
                val configAppReachAPI = configAppCall.await()
                // Benefits, language and loyalty are loaded whatever the app config result turns
                // out to be; only the branch below depends on it.
                val onSupplierBenefitsAvailable = supplierBenefitsUseCase.fetchSupplierBenefitsAvailable()
                val implementationTag = configFile.getTag(implementationID)
                loadLanguage(implementationTag)
                loadLoyaltyDetails()

                when (configAppReachAPI) {
                    is Result.Success -> {
                        // Benefit codes go into the rental core before the list is loaded, so the
                        // availability request can include any codes auto-applied here.
                        onBenefitsReceived(onSupplierBenefitsAvailable)
                        loadCarList(details)
                    }

                    is Result.Error -> {
                        handleFailure(configAppReachAPI)
                    }
                }
            } catch (e: Exception) {
                handleFailure(Result.Error(e))
            }
        }
    }

    /**
     * Configuring carries whether the implementation ID is unknown to the config file. The menu
     * icon is only overwritten when the config provides one.
     */
    private fun handleConfiguration(configFile: ConfigFile) {
        configFile.getMenuSettings(implementationID)?.let { settingsMenuIcon = it }
        _uiState.value = AvailabilityUiState.Configuring(configFile.hasInvalidImplementationID(implementationID))
    }

    /**
     * The report text is the message followed by " : " and ctSettings' current implementation ID.
     */
    fun reportInvalidImplementationID(errorMessage: String) = reporting.sendReport(
        "error",
        "data_tag",
        "$errorMessage : ${ctSettings.currentImplementationID}",
        "implementation_id_not_recognized"
    )

    /**
     * The return value is not used here.
     */
    private suspend fun loadLoyaltyDetails() {
        getLoyaltyUseCase.loyaltyProfileData(implementationID, ctSettings.configs)
    }

    /**
     * On success the steps run in this order: the filter collector is restarted, the items and
     * state are built, the map is built from the raw vendor list, payment types are stored, and
     * quick filters are computed last, once items exist. An error goes to handleFailure.
     */
    private suspend fun loadCarList(flightDetails: CTFlightDetails?) {
        when (val result = filtersInteractor.getAvailability(flightDetails)) {
            is Result.Success -> {
                initFilters()
                handleResult(result.data)
                handleMapDisplay(result.data.vehAvailRSCore?.vehVendorAvails)
                handlePaymentTypes(result.data)
                updateQuickFilters()
            }

            is Result.Error -> handleFailure(result)
        }
    }

    /**
     * The result is not used by init.
     */
    private suspend fun loadLanguage(tag: String?) = appConfigsRepository.getLanguages(tag)

    /**
     * Runs on the io dispatcher. That is why LiveData updates here use postValue, while StateFlow
     * values are assigned directly. buildAvail must come first, because every later step reads the
     * interactor's items.
     */
    private suspend fun handleResult(result: VehAvailRateRS) = withContext(dispatchers.io) {
        filtersInteractor.buildAvail(result)
        val availabilityItems = filtersInteractor.availabilityItems
        topBanner = filtersInteractor.buildTopBanner(
            items = availabilityItems,
            carousel = ctSettings.configs.ecoBannerCarrousel(implementationID),
            timer = ctSettings.configs.partnerLandingCountdownTimer(implementationID),
        )

        // No cars: the map is hidden, EmptyList is shown and the banner is cleared. The recent
        // search is recorded only when at least one car is available.
        if (availabilityItems.isEmpty()) {
            _mapEnabled.postValue(null)
            _uiState.value = AvailabilityUiState.EmptyList
            updateTopBanners(isEmptyAvailabilityItems = true)
        } else {
            addRecentSearchUseCase.addSearch()
            // filterAvailabilityItems also posts the top banner built just above.
            _uiState.value = AvailabilityUiState.Success(filterAvailabilityItems())
        }
    }

    /**
     * Clears first, so payment types from a previous search never leak into a reload.
     */
    private fun handlePaymentTypes(result: VehAvailRateRS) {
        paymentTypes.clear()
        result.vehAvailRSCore?.vehVendorAvails?.let {
            paymentTypes.addAll(OtaPaymentTypesMapper.toPaymentTypesByVendor(it))
        }
    }

    private fun updateQuickFilters() {
        val quickFilters = filtersInteractor.availableQuickFilters(implementationID)
        _quickFilterState.value = quickFilters
    }

    /**
     * The analytics event is sent before the interactor changes the filter state.
     */
    fun onClickFilterSelected(optionKey: String, isChecked: Boolean) {
        trackQuickFilterInteraction(optionKey, isChecked)
        filtersInteractor.onFilterSelected(optionKey, isChecked)
    }

    /**
     * Has a side effect: the base car, or null, is written to the transport session on every call.
     * onCarSelected checks this first in its condition chain, so the write happens on every
     * selection.
     */
    private fun isZeroExcessBaseCar(availabilityItem: AvailabilityItem): Boolean {
        val baseItem = filtersInteractor.getZeroExcessBaseCar(availabilityItem)
        sessionData.transport().baseRentalItem(baseItem)
        return baseItem != null
    }

    /**
     * Returns to the full list with the current sort order. It publishes Success rather than
     * Filtered.
     */
    fun removeMapLocationFilter() {
        val unfilteredList = filtersInteractor.removeMapLocationFilter(sortCarsOrder)
        resetMapFilter()
        updateQuickFilters()
        _uiState.value = AvailabilityUiState.Success(unfilteredList)
    }

    /**
     * Other filters are cleared and the sort is forced to RECOMMENDED before the list is narrowed
     * to this location code. The selection is then published for the map.
     */
    fun filterListByMapLocation(supplierLocationData: SupplierLocationData) {
        resetFilters()
        setSortOrder("RECOMMENDED")
        val filteredList = filtersInteractor.filterAvailabilityByMapLocation(sortCarsOrder, supplierLocationData.locationCode)
        _supplierLocationData.value = supplierLocationData
        updateQuickFilters()
        _uiState.value = AvailabilityUiState.Success(filteredList)
    }

    /**
     * Hides the top banner when the sorted and filtered result is empty.
     */
    fun filterAvailabilityItems(): List<VehicleType> {
        val items = filtersInteractor.filterAvailabilityItems(sortCarsOrder)
        updateTopBanners(items.isEmpty())
        return items
    }

    /**
     * Uses postValue so it can be called from the io dispatcher in handleResult.
     */
    private fun updateTopBanners(isEmptyAvailabilityItems: Boolean) {
        if (isEmptyAvailabilityItems) {
            _topBannerState.postValue(null)
        } else {
            _topBannerState.postValue(topBanner)
        }
    }

    /**
     * An IOException shows Error; any other exception shows EmptyResult. The benefit banner is
     * cleared in both cases.
     */
    private fun handleFailure(error: Result.Error) {
        if (error.exception is IOException) {
            _uiState.value = AvailabilityUiState.Error
        } else {
            _uiState.value = AvailabilityUiState.EmptyResult
        }
        _onSupplierBenefitsBannerState.value = emptySet()
    }

    /**
     * flowOn(io) affects only the upstream LiveData flow. The onEach body runs in the
     * viewModelScope collector, re-filtering and refreshing quick filters on each filter emission.
     */
    private fun initFilters() {
        filtersJob?.cancel()
        filtersJob = sessionData.filters().filtersObservable.asFlow().flowOn(dispatchers.io).onEach {
            filterResults()
            updateQuickFilters()
        }.launchIn(viewModelScope)
    }

    /**
     * Filtering is set just before the final state, and StateFlow conflation means collectors may
     * see only the last value. EmptyFilteredResult means nothing was loaded at all. Filters that
     * exclude every car give Filtered with an empty list.
     */
    private fun filterResults() {
        val availabilityItems = filtersInteractor.availabilityItems
        _uiState.value = AvailabilityUiState.Filtering
        if (availabilityItems.isNotEmpty()) {
            _uiState.value = AvailabilityUiState.Filtered(filterAvailabilityItems())
        } else {
            _uiState.value = AvailabilityUiState.EmptyFilteredResult
        }
    }

    fun filtersCount(): Int = sessionData.filters().checkedCount

    fun sessionData(): SessionData = sessionData

    fun ctSettings(): CTSettings = ctSettings

    /**
     * True only when both the pick-up and drop-off locations have names.
     */
    fun isLocationNameAvailable(): Boolean = (sessionData.rentalCore().pickUplocation?.name != null &&
            sessionData.rentalCore().dropOffLocation?.name != null)

    fun trackFilterClick() {
        analyticsTracker.actionEvent(
            ActionEvent(
                "Search result filters",
                "Filter",
                "selected"
            )
        )
    }

    fun trackEcoBannerSwipe() {
        analyticsTracker.actionEvent(
            ActionEvent(
                "banner interaction",
                "ev banner carousel",
                "selected"
            )
        )
    }

    /**
     * The event value is the current sort order lowercased with the default locale, for example
     * "recommended".
     */
    fun trackSortBy() {
        analyticsTracker.actionEvent(
            ActionEvent(
                "Search result filters",
                "Sort by",
                sortCarsOrder.lowercase(Locale.getDefault())
            )
        )
    }

    /**
     * The property comes from FiltersGenerator's map, falling back to the raw option key when no
     * entry exists.
     */
    private fun trackQuickFilterInteraction(optionKey: String, isSelected: Boolean) {
        val value = if (isSelected) "selected" else "unselected"
        analyticsTracker.actionEvent(
            ActionEvent(
                "Search result filters",
                "Quick Filters",
                value,
                property = FiltersGenerator.quickFiltersPropertyMap[optionKey] ?: optionKey
            )
        )
    }

    /**
     * Membership codes are always stored. Auto codes that are not yet applied are applied silently
     * when auto-apply is allowed; otherwise they are saved as not applied and posted to the
     * banner. When nothing is pending, an empty set is posted. Example: code A has auto code "X",
     * code B has a blank auto code, and nothing is applied. Then only A is pending, and with
     * auto-apply allowed it is applied with no banner.
     */
    private fun onBenefitsReceived(benefitsAvailable: List<SupplierBenefitsAvailable>) {
        val rentalCore = sessionData.rentalCore()
        val onNotAppliedAutoCodes =
            filterNotAppliedAutoCodes(benefitsAvailable, rentalCore.getSupplierBenefitCodesApplied())
        val benefitsMembership = filterMembershipCodes(benefitsAvailable)
        val shouldShowBanner = onNotAppliedAutoCodes.isEmpty()

        rentalCore.addMembershipCodes(benefitsMembership)

        if (!shouldShowBanner && shouldAutoApply(rentalCore)) {
            applyBenefitCodes(onNotAppliedAutoCodes)
        } else {
            rentalCore.notAppliedCodes(onNotAppliedAutoCodes)
            _onSupplierBenefitsBannerState.postValue(onNotAppliedAutoCodes)
        }
    }

    /**
     * Keeps only entries whose codeType is "MEMBERSHIP_NUMBER"; duplicates collapse in the
     * resulting set.
     */
    private fun filterMembershipCodes(benefitsAvailable: List<SupplierBenefitsAvailable>): Set<SupplierBenefitsMembership> =
        benefitsAvailable.filter { it.codeType == "MEMBERSHIP_NUMBER" }
            .map {
                SupplierBenefitsMembership(
                    it.xmlType,
                    it.name,
                    it.codeType,
                    it.regex,
                    it.text,
                    it.supplierLogo
                )
            }
            .toSet()

    /**
     * Entries with a blank auto code are dropped. The benefit name fills both name and
     * rentalCompanyName. Already applied codes are excluded using SupplierBenefitCodeApplied's
     * equals.
     */
    private fun filterNotAppliedAutoCodes(
        benefitsAvailable: List<SupplierBenefitsAvailable>,
        appliedBenefits: Set<SupplierBenefitCodeApplied>
    ): Set<SupplierBenefitCodeApplied> =
        benefitsAvailable.filter {
            it.autoApplyBenefitCode.isNotBlank()
        }
            .map {
                SupplierBenefitCodeApplied(
                    name = it.name,
                    xmlType = it.xmlType,
                    codeType = it.codeType,
                    codeTypeText = it.text,
                    rentalCompanyName = it.name,
                    code = it.autoApplyBenefitCode
                )
            }
            .filter {
                it !in appliedBenefits
            }.toSet()

    /**
     * Auto-apply needs the use case flag on and no earlier use of auto-apply codes in the rental
     * core.
     */
    private fun shouldAutoApply(rentalCore: RentalCore): Boolean {
        val autoApply = supplierBenefitsUseCase.getSupplierBenefitAutoApply()
        return !rentalCore.hasUsedAutoApplyBenefitCodes && autoApply
    }

    private fun applyBenefitCodes(benefitCodes: Set<SupplierBenefitCodeApplied>) {
        val rentalCore = sessionData.rentalCore()
        rentalCore.applySupplierBenefitCodes(benefitCodes)
    }

    /**
     * Only the availability list is reloaded here, not configuration or benefits. Pending codes
     * and the banner are cleared first so the banner does not show again after a manual apply.
     */
    fun applyBenefitCodesAndRefreshSearch(
        benefitCodes: Set<SupplierBenefitCodeApplied>,
        flightDetails: CTFlightDetails?
    ) {
        applyBenefitCodes(benefitCodes)
        sessionData.rentalCore().notAppliedCodes(emptySet())
        _onSupplierBenefitsBannerState.postValue(emptySet())
        _uiState.value = AvailabilityUiState.Loading
        viewModelScope.launch { loadCarList(flightDetails) }
    }

    fun cleanUpSupplierBenefits() {
        val rentalCore = sessionData.rentalCore()
        rentalCore.cleanUpSupplierBenefits()
    }

    /**
     * Pay later status, pay later days and insurance status are written to the rental core. An eco
     * alternative is set on the item only when one is found, so an existing one is kept otherwise.
     * The item is stored in the transport session before the flow is chosen. Every branch calls
     * proceedToFlow exactly once, synchronously.
     */
    fun onCarSelected(
        item: AvailabilityItem,
        flowType: String,
        proceedToFlow: (CarSelectionFlowEnum) -> Unit
    ) {
        val payLaterIsAvailable = isPayLaterFeatureEnabled(item, flowType)
        updatePayLaterFeatureStatus(payLaterIsAvailable)
        updatePayLaterQtyDaysToDeduct(item)
        updateInsuranceOfferAvailable(item)
        getAlternativeEcoFriendlyVehicle(item)?.let {
            item.alternativeEcoCar = it
        }

        sessionData.transport().rentalItem(item)
        when {
            // Each modal is offered only once; the zero excess modal is checked before pay later.
            isZeroExcessBaseCar(item) && shouldShowZeroExcessModal && isGlobalAndPartnerZeroExcessEnabled() -> {
                shouldShowZeroExcessModal = false
                proceedToFlow(CarSelectionFlowEnum.ZERO_EXCESS_MODAL)
            }

            shouldShowPayLaterUI && payLaterIsAvailable -> {
                shouldShowPayLaterUI = false
                proceedToFlow(CarSelectionFlowEnum.PAY_LATER_FLOW)
            }

            else -> proceedToFlow(CarSelectionFlowEnum.DEFAULT_FLOW)
        }
    }

    /**
     * The "IN_PATH" flow never offers pay later. Missing pay later data counts as unavailable.
     */
    private fun isPayLaterFeatureEnabled(availabilityItem: AvailabilityItem, flow: String): Boolean {
        if (flow == "IN_PATH") {
            return false
        }
        val payLater: PayLater? = availabilityItem.data?.vehAvailCore?.tpaExtensions?.payLater
        return payLater?.available ?: false
    }

    /**
     * Insurance is offered only when the string parses to the integer 1 ("1" or "01"); a missing
     * or non-numeric value gives false. The reason is passed through unchanged, null included.
     */
    private fun updateInsuranceOfferAvailable(availabilityItem: AvailabilityItem) {
        val insuranceOffer: UpSell? = availabilityItem.data?.vehAvailCore?.tpaExtensions?.upSell
        sessionData.rentalCore().setInsuranceStatus(
            insuranceOffer?.insurance?.toIntOrNull()?.equals(1) ?: false,
            insuranceOffer?.reason
        )
    }

    fun updatePayLaterOptionSelected(payLaterOptionSelected: PaymentOptions) {
        sessionData.rentalCore().updatePayLaterOptionSelected(payLaterOptionSelected)
    }

    /**
     * All four flags must be true. Partner flags fall back to the global ones when the partner or
     * its flag is null, so with no partner only the two global flags matter. Example: both global
     * flags true but the partner's enableZeroExcess false gives false.
     */
    private fun isGlobalAndPartnerZeroExcessEnabled(): Boolean {
        val currentPartner = ctSettings.findPartner()
        val isGlobalZeroExcessEnabled = ctSettings.configs.enableZeroExcess
        val isGlobalZeroExcessUpSellEnabled = ctSettings.configs.enableZeroExcessUpSell
        val isPartnerZeroExcessEnabled =
            currentPartner?.enableZeroExcess ?: isGlobalZeroExcessEnabled
        val isPartnerZeroExcessUpSellEnabled =
            currentPartner?.enableZeroExcessUpSell ?: isGlobalZeroExcessUpSellEnabled
        return isGlobalZeroExcessEnabled
                && isGlobalZeroExcessUpSellEnabled
                && isPartnerZeroExcessEnabled
                && isPartnerZeroExcessUpSellEnabled
    }

    /**
     * A missing config value stores 0 days.
     */
    private fun updatePayLaterQtyDaysToDeduct(availabilityItem: AvailabilityItem) {
        val qtyDaysDeductedFromPickup: Long =
            availabilityItem.data?.vehAvailCore?.tpaExtensions?.config?.payLaterPaymentDays?.toLong()
                ?: 0
        sessionData.rentalCore()
            .updatePayLaterQtyDaysToDeductFromPickUp(qtyDaysDeductedFromPickup)
    }

    private fun updatePayLaterFeatureStatus(isEnabled: Boolean) {
        sessionData.rentalCore().updatePayLaterFeatureStatus(isEnabled)
    }

    /**
     * Exact match on vendorCode, so a null code matches entries whose code is also null.
     */
    fun getPaymentTypesByVendorCode(vendorCode: String?): List<PaymentTypesByVendor> =
        paymentTypes.filter { it.vendorCode == vendorCode }

    /**
     * A missing percentage range becomes zero. A new use case instance is built per call, using
     * the unfiltered original items and whether this car has a zero excess base. "Not shown" is
     * tracked only when the feature is enabled and the item has neither an existing nor a new
     * alternative.
     */
    private fun getAlternativeEcoFriendlyVehicle(item: AvailabilityItem): AvailabilityItem? {
        val EcoAlternativeUpsell = ctSettings.configs.getEcoAlternativeUpsell(implementationID)
        val percentageRange = EcoAlternativeUpsell?.percentageRange?.toBigDecimal()
            ?: ("0").toBigDecimal()
        val isFeatureEnabled = EcoAlternativeUpsell?.enable ?: false
        val alternativeCar = EcoAlternativeUpsellUseCase(
            isEcoAlternativeEnabled = isFeatureEnabled,
            percentageRange = percentageRange
        ).getAlternativeEcoFriendlyVehicle(
            item,
            filtersInteractor.getOriginalAvailabilityItems(),
            filtersInteractor.getZeroExcessBaseCar(item) != null
        )

        if (isFeatureEnabled && item.alternativeEcoCar == null && alternativeCar == null) {
            trackAlternativeNotShown()
        }

        return alternativeCar
    }

    /**
     * Groups vendor entries by vendor code plus the first location's code and extended code, then
     * sums their vehAvails sizes. Example: two entries for the same vendor and location with 3 and
     * 2 cars give one SupplierData with 5. Name and info come from the first entry of each group,
     * and null mapper results are dropped.
     */
    private fun getSupplierData(vendorAvailabilities: List<VehVendorAvail>?): List<SupplierData>? =
        vendorAvailabilities?.let { vendors ->
            vendors
                .groupBy {
                    Triple(
                        it.vendor?.code,
                        it.info?.locationDetails?.get(0)?.code,
                        it.info?.locationDetails?.get(0)?.extendedLocationCode
                    )
                }
                .map { entry ->
                    val numAvail =
                        entry.value.sumOf { item -> item.vehAvails?.size ?: 0 }
                    SupplierDataMapper.toSupplierData(
                        info = entry.value.first().info,
                        supplierName = entry.value.first().vendor?.companyShortName,
                        isoCountryCode = settings.getPassengerCountryCode(sessionData.passenger()),
                        numberCarsAvailable = numAvail
                    )
                }.filterNotNull()
        }

    /**
     * The map is shown only when the feature is enabled for the pick-up location and either the
     * eco filter is checked or supplier markers apply. Charging stations appear only with the eco
     * filter, and supplier data only with markers.
     */
    private fun handleMapDisplay(vendorAvailabilities: List<VehVendorAvail>?) {
        val mapFeatureUseCase = MapFeatureUseCase(implementationID, ctSettings)
        val isEcoFilterChecked = filtersInteractor.hasEcoFriendlyFilter()
        val pickUpLocation = sessionData.rentalCore().pickUplocation
        val dropOffLocation = sessionData.rentalCore().dropOffLocation

        if (!mapFeatureUseCase.isFeatureEnabled(pickUpLocation)) {
            _mapEnabled.postValue(null)
        } else {
            val shouldShowSupplierMarkers =
                mapFeatureUseCase.showSupplierMarkers(
                    pickUpLocation,
                    dropOffLocation
                )

            if (!isEcoFilterChecked && !shouldShowSupplierMarkers) {
                _mapEnabled.postValue(null)
            } else {
                _mapEnabled.postValue(
                    mapFeatureUseCase.getMapUIData(
                        mainLocation = pickUpLocation,
                        language = language,
                        showChargingStations = isEcoFilterChecked,
                        mainLocationLabel = languages.get(R.string.search_pickup_location_text),
                        suppliers = if (shouldShowSupplierMarkers) getSupplierData(
                            vendorAvailabilities
                        ) else null
                    )
                )
            }
        }
    }

    private fun trackAlternativeNotShown() {
        analyticsTracker.actionEvent(
            ActionEvent(
                "car details banner",
                "eco-friendly alternative",
                "",
                property = "not shown",
            )
        )
    }

    /**
     * Clears only the published banner; the cached topBanner stays.
     */
    fun onCountdownFinish() {
        _topBannerState.value = null
    }

    /**
     * Uses the web client ID from routing config when present, otherwise the current client ID.
     */
    fun bookingEngineClientId(): String {
        val bookingFlow = ctSettings.configs.hasBookingFlowRoutingValues(implementationID)
        return bookingFlow?.androidWebClientID
            ?: ctSettings.currentClientId
    }

    /**
     * Values in availabilitySearchParameters take precedence over the session's, and dates are
     * converted to the OTA format. Uri.Builder assembles the path, query and fragment at build
     * time, so the location parameters added after fragment still land in the query.
     */
    fun bookingEngineUrl(
        availabilitySearchParameters: AvailabilitySearchParameters? = null
    ): String {
        val builder = Uri.Builder()
        val pickUplocation =
            availabilitySearchParameters?.pickUpLocation ?: sessionData.rentalCore().pickUplocation
        val dropOffLocation =
            availabilitySearchParameters?.dropOffLocation ?: sessionData.rentalCore().dropOffLocation
        val pickupDateTime = availabilitySearchParameters?.pickUpDateTime?.let { DateTimeUtils.formatToOtaDateTime(it) }
            ?: sessionData.rentalCore().pickupDateStringOTAFormat
        val dropoffDateTime =
            availabilitySearchParameters?.dropOffDateTime?.let { DateTimeUtils.formatToOtaDateTime(it) }
                ?: sessionData.rentalCore().dropoffDateStringOTAFormat
        val bookingFlow: BookingFlowRouting? = ctSettings.configs
            .hasBookingFlowRoutingValues(implementationID)
        val tag: String? = ctSettings.findPartner()?.tag
        val developmentVersion = bookingFlow?.webDevelopmentVersion

        // Staging switches to the test path and adds the version and envTarget parameters below.
        val isDev = environment == "STAGING"
        val path = if (isDev) "/test_native_config/booking_engine/1.0/" else "/native_config/booking_engine/1.0/"

        return builder.apply {
            scheme("https")
            authority("bookingengine.example")
            path(path)
            appendQueryParameter("device", "android")
            appendQueryParameter("ct", "MO")
            appendQueryParameter("clientID", this@AvailabilityViewModel.bookingEngineClientId())
            // A missing age is sent as an empty string.
            appendQueryParameter("age", (sessionData.passenger().age ?: "").toString())
            appendQueryParameter("curr", settings.currency)
            appendQueryParameter("lang", Locale.getDefault().language)
            // The passenger's country takes precedence; settings' country is the fallback.
            appendQueryParameter(
                "residenceID",
                sessionData.passenger().countryISO ?: settings.country
            )
            appendQueryParameter("pickupName", pickUplocation?.name)
            appendQueryParameter("returnName", dropOffLocation?.name)
            appendQueryParameter("pickupDateTime", pickupDateTime)
            appendQueryParameter("returnDateTime", dropoffDateTime)
            appendQueryParameter("brand", tag)
            fragment("vehicles")

            if (isDev) {
                appendQueryParameter("version", developmentVersion)
                appendQueryParameter("envTarget", "external-dev")
            }

            // The boolean selects the pick-up or return parameter names.
            pickUplocation.getLocationCode(this, true)
            dropOffLocation.getLocationCode(this, false)
        }.build().toString()
    }

    private fun Location?.getLocationCode(builder: Uri.Builder, isPickup: Boolean): Uri.Builder =
        when {
            // The IATA parameter is used for an airport, a location with an airport code.
            // Otherwise coordinates are used when both are present, and otherwise the location
            // code, falling back to "0".
            this?.airportCode != null && this.airportCode.isNotBlank() -> builder.appendQueryParameter(
                if (isPickup) "pickupIATACode" else "returnIATACode", this.airportCode
            )

            // Coordinates are used only when both latitude and longitude are non-null; one alone
            // falls through to the location code.
            this?.latitude != null && this.longitude != null -> builder.apply {
                // this@getLocationCode names the Location receiver, because inside apply this is
                // the builder.
                appendQueryParameter(if (isPickup) "pkLat" else "returnLat", this@getLocationCode.latitude)
                appendQueryParameter(if (isPickup) "pkLng" else "returnLng", this@getLocationCode.longitude)
            }

            else -> builder.appendQueryParameter(
                if (isPickup) "pickupID" else "returnID", this?.code?.toString() ?: "0"
            )
        }

}
