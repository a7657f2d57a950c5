/*
 * Backs the landing page with one StateFlow per section. Construction starts three coroutines in
 * viewModelScope: two collect recent searches and bookings for the ViewModel's whole life, and
 * loadPage runs once. loadPage moves uiState from Loading through Configuring to Visible while it
 * fills sales, countdown, loyalty and supplier logos. The public methods write a chosen recent
 * search into the session, edit stored searches and bookings, and send analytics events.
 */
package garnofen.core.ui.modules.landing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearch
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.countdown.CountDownTimerHelper
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.model.LandingUiState
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The landing page: it loads the configuration, the translations, the sale and the loyalty banner
 * once, and follows the stored recent searches and bookings while it lives.
 */
internal class LandingViewModel(
    val clientId: String,
    private val implementationID: String,
    private val bookingUseCase: LandingBookingsUseCase,
    private val recentSearchUseCase: LandingRecentSearchUseCase,
    private val supplierLogoUseCase: SupplierLogoUseCase,
    private val configsRepository: AppConfigsRepository,
    private val salesUseCase: LandingSalesUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val locale: Locale,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionData: SessionData,
    private val reporting: Reporting,
    private val currentTimeMillisProvider: CTCurrentTimeMillisProvider
) : ViewModel() {

    /**
     * Stays Loading until loadPage has read the config file.
     */
    private val _uiState = MutableStateFlow<LandingUiState>(LandingUiState.Loading)
    val uiState: StateFlow<LandingUiState> get() = _uiState

    private val _recentSearches = MutableStateFlow<List<LandingViewType>>(emptyList())
    val recentSearches: StateFlow<List<LandingViewType>> get() = _recentSearches

    /**
     * Holds only bookings whose hideBooking is false; getBookingById searches this list.
     */
    private val _bookings = MutableStateFlow<List<LandingBookingUiData>>(emptyList())
    val bookings: StateFlow<List<LandingBookingUiData>> get() = _bookings

    private val _sales = MutableStateFlow<SalesUiData?>(null)
    val sales: StateFlow<SalesUiData?> get() = _sales

    private val _loyalty = MutableStateFlow<LandingLoyaltyUiData?>(null)
    val loyalty: StateFlow<LandingLoyaltyUiData?> get() = _loyalty

    /**
     * Null when the partner has no countdown timer or the helper finds the timer disabled.
     */
    private val _countdown = MutableStateFlow<LandingCountdownUiData?>(null)
    val countdown: StateFlow<LandingCountdownUiData?> get() = _countdown

    private val _supplierLogos = MutableStateFlow<List<String>>(emptyList())
    val supplierLogos: StateFlow<List<String>> get() = _supplierLogos

    /**
     * The three launches run side by side, so recent searches and bookings can arrive before,
     * during or after loadPage.
     */
    init {
        viewModelScope.launch {
            recentSearchUseCase.buildRecentSearch().collect { _recentSearches.value = it }
        }
        viewModelScope.launch {
            // Hidden bookings are dropped on every emission, before anything reads the list.
            bookingUseCase.build().collect { list -> _bookings.value = list.filterNot { it.hideBooking } }
        }
        viewModelScope.launch { loadPage() }
    }

    private suspend fun loadPage() {
        val configFile: ConfigFile = configsRepository.getConfigFile()
        // Configuring carries the config file with the dynamic USP flag off, before translations
        // and data arrive.
        _uiState.value = LandingUiState.Configuring(configFile, isDynamicUsp = false)
        val partnerTag = configFile.getTag(implementationID)
        // A failure to get the languages is caught and ignored, and the page goes on loading.
        runCatching { configsRepository.getLanguages(partnerTag) }
        // A failed load is reported but does not stop the page; the later steps run anyway.
        if (configsRepository.load() is Result.Error) {
            reporting.sendReport("error", "data_fetch", "Landing configuration could not be loaded", "landing_config")
        }
        _sales.value = salesUseCase.build()
        // A countdown needs both a timer for this implementation ID and CountDownTimerHelper
        // agreeing that it is enabled for the current sales response, sales flag and time.
        // Otherwise the value becomes null.
        _countdown.value = configFile.partnerLandingCountdownTimer(implementationID)?.let { timer ->
            val response = sessionData.sales().salesResponse
            if (CountDownTimerHelper.isCountDownEnabled(timer, response, sessionData.sales().isSalesEnabled(), currentTimeMillisProvider)) {
                CountDownTimerHelper.toCountdownUiData(timer, response)
            } else {
                null
            }
        }
        // Any exception from the loyalty use case leaves loyalty null.
        _loyalty.value = runCatching { loyaltyUseCase.buildUiData() }.getOrNull()
        _supplierLogos.value = supplierLogoUseCase.supplierLogos()
        // Sync failures are caught and ignored.
        runCatching { bookingUseCase.syncBookings() }
        // Visible is set only after every earlier step has run, and it carries whether the config
        // finds the implementation ID invalid.
        _uiState.value = LandingUiState.Visible(configFile.hasInvalidImplementationID(implementationID))
    }

    /** Puts the stored search back into the session, for the results to run it again. */
    fun selectRecentSearch(search: RecentSearch) {
        sessionData.rentalCore().apply {
            pickUplocation = search.getPickupLocation()
            // The drop-off comes from the stored drop-off fields only when dropOffName is set;
            // otherwise it is the pick-up location again.
            dropOffLocation = Location(
                code = search.dropOffCode,
                name = search.dropOffName,
                type = search.dropOffType,
                countryCode = search.dropOffCountryCode,
                airportCode = search.dropOffAirportCode,
                latitude = search.dropOffLatitude,
                longitude = search.dropOffLongitude,
                codeContext = search.dropOffCodeContext
            ).takeIf { search.dropOffName != null } ?: search.getPickupLocation()
            // The stored value is read as epoch milliseconds and rebuilt as a calendar in the
            // ViewModel's locale.
            pickupDateTime = GregorianCalendar(locale).apply { timeInMillis = search.pickupDateTime }
            // A drop-off time of zero or below becomes null rather than a calendar at the epoch.
            dropOffDateTime = search.dropOffDateTime.takeIf { it > 0 }?.let { GregorianCalendar(locale).apply { timeInMillis = it } }
            age = search.age
        }
        analyticsTracker.actionEvent(ActionEvent(category = "landing", action = "recent search", label = "selected"))
    }

    fun removeRecentSearch(search: RecentSearch) {
        viewModelScope.launch { recentSearchUseCase.remove(search) }
    }

    fun clearRecentSearches() {
        viewModelScope.launch { recentSearchUseCase.removeAll() }
    }

    /**
     * A booking matches only when both id and resUid agree. Hidden bookings are never found,
     * because _bookings excludes them.
     */
    fun getBookingById(bookingLocators: BookingLocators): LandingBookingUiData? =
        _bookings.value.firstOrNull { it.id == bookingLocators.id && it.resUid == bookingLocators.resId }

    fun hideBooking(bookingLocators: BookingLocators) {
        // Does nothing when the booking is not in the current list.
        val booking = getBookingById(bookingLocators) ?: return
        viewModelScope.launch { bookingUseCase.addHideBookingFlagToDatabase(booking) }
    }

    fun sendBookingsActionEvent(category: String, action: String) {
        // The label is always the client ID, whatever the category and action.
        analyticsTracker.actionEvent(ActionEvent(category = category, action = action, label = clientId))
    }
}
