package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.utils.Result
import garnofen.core.utils.location.LocationUtils

/**
 * Makes a chosen place searchable: an address (a "downtown" place) is searched by its coordinates, so
 * one that came without them gets them decoded from its external id. Airports and places that have
 * coordinates are kept as they are, and so is an address whose decoding fails.
 */
class DowntownLocationsUseCase(private val locationsAPI2: LocationsAPI2) {

    suspend fun buildDowntownCoordinates(location: Location): Location {
        if (location.type == AIRPORT || LocationUtils.coordinatesNotNullOrBlank(location) || location.externalId.isNullOrBlank()) {
            return location
        }
        return when (val decoded = locationsAPI2.executeDecodeExternalId(location)) {
            is Result.Success -> decoded.data
            is Result.Error -> location
        }
    }

    private companion object {
        const val AIRPORT = "1"
    }
}
