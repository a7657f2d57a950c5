package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.model.SearchLocationsUiState
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The location search: searches as the user types (once the text has settled), finds the device's
 * current place, and stores the chosen place as the pick-up or drop-off of the search.
 */
class SearchLocationsViewModel(
    private val dispatchers: CoroutinesDispatcherProvider,
    private val searchLocationsUseCase: SearchLocationsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val locationWrapper: LocationWrapper,
    private val geocoderWrapper: GeocoderWrapper,
    private val sessionData: SessionData
) : ViewModel() {

    private val _uiState = MutableLiveData<SearchLocationsUiState>()
    val uiState: LiveData<SearchLocationsUiState> get() = _uiState

    private val _uiCurrentLocationState = MutableLiveData<CurrentLocationUiState>()
    val uiCurrentLocationState: LiveData<CurrentLocationUiState> get() = _uiCurrentLocationState

    /**
     * Searches each text that stays unchanged for DEBOUNCE_MS and has at least MIN_QUERY_LENGTH letters; a
     * newer text cancels the search of an older one.
     */
    @OptIn(FlowPreview::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun searchByQuery(queries: Flow<String>) {
        queries.map { it.trim() }
            .debounce(DEBOUNCE_MS)
            .filter { it.length >= MIN_QUERY_LENGTH }
            .distinctUntilChanged()
            .mapLatest { searchLocationsUseCase.searchByQuery(it) }
            .onEach { result ->
                _uiState.value = when (result) {
                    is Result.Success -> SearchLocationsUiState(data = result.data)
                    is Result.Error -> SearchLocationsUiState(isConnectionError = true)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The device's fix, then its address, then the places at that address (the first one is taken, or the
     * address itself when the search finds none).
     */
    fun fetchCurrentLocation() {
        _uiCurrentLocationState.value = CurrentLocationUiState.Loading
        viewModelScope.launch {
            _uiCurrentLocationState.value = withContext(dispatchers.io) { currentLocation() }
        }
    }

    private suspend fun currentLocation(): CurrentLocationUiState {
        val fix = locationWrapper.getCurrentLocation() ?: return CurrentLocationUiState.LatLonNotFound
        val address = geocoderWrapper.getAddressLineForLatLong(fix.latitude, fix.longitude)
        if (address.isBlank()) return CurrentLocationUiState.ReverseGeocodeError
        val found = (searchLocationsUseCase.searchByCoordinates(address, fix.latitude, fix.longitude) as? Result.Success)
            ?.data?.firstOrNull()
        return CurrentLocationUiState.Success(
            found ?: Location(
                name = address,
                type = ADDRESS,
                latitude = fix.latitude.toString(),
                longitude = fix.longitude.toString(),
                codeContext = GEO
            )
        )
    }

    /**
     * The pick-up, or the drop-off; the drop-off follows the pick-up when asked to reset it or when it was
     * not chosen yet.
     */
    fun setLocationDetails(config: LocationsConfigData, location: Location) {
        val rentalCore = sessionData.rentalCore()
        if (config.isPickUp) {
            rentalCore.pickUplocation = location
            if (config.resetInfo || rentalCore.dropOffLocation == null) rentalCore.dropOffLocation = location
        } else {
            rentalCore.dropOffLocation = location
        }
    }

    fun trackLocationKeyword(isPickUp: Boolean, query: String) {
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, action(isPickUp), "keyword", property = query))
    }

    fun trackLocationSelected(isPickUp: Boolean, name: String) {
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, action(isPickUp), "selected", property = name))
    }

    private fun action(isPickUp: Boolean) = if (isPickUp) "pick-up location" else "drop-off location"

    override fun onCleared() {
        locationWrapper.cancelCurrentLocationSearch()
        super.onCleared()
    }

    private companion object {
        const val DEBOUNCE_MS = 300L
        const val MIN_QUERY_LENGTH = 2
        const val ADDRESS = "8"
        const val GEO = "GEO"
        const val CATEGORY = "search"
    }
}
