package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/**
 * The steps of "use my current location": the device fix, its address, then the place found there.
 */
sealed class CurrentLocationUiState {
    object Loading : CurrentLocationUiState()
    data class Success(val data: Location) : CurrentLocationUiState()
    object LatLonNotFound : CurrentLocationUiState()
    object ReverseGeocodeError : CurrentLocationUiState()
}
