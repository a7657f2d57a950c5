package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.utils.Result

/**
 * Finds airports and addresses by their name, or the places at an address near given coordinates.
 */
class SearchLocationsUseCase(private val locationsAPI2: LocationsAPI2) {

    suspend fun searchByQuery(query: String): Result<List<Location>> = locationsAPI2.executeLocationSearch(query)

    suspend fun searchByCoordinates(address: String, latitude: Double, longitude: Double): Result<List<Location>> =
        locationsAPI2.executeLocationSearch(address, latitude.toString(), longitude.toString())
}
