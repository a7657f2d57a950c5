/*
 * Replaces the pick-up and drop-off locations in the rental session with full location data
 * fetched through LocationsAPI2, by airport code first and numeric code second. getLocation reads
 * the session, fetches the pick-up location and reuses it for drop-off when the two match or
 * drop-off is absent, then writes both back. It returns Success(false) and leaves the session
 * unchanged when pick-up is missing or cannot be fetched.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result

class GetLocationUseCase(
    private val newLocationsAPI: LocationsAPI2,
    private val sessionData: SessionData
) {

    suspend fun getLocation(): Result<Boolean> {
        val session = sessionData.rentalCore()

        val pickUpLocation = session.pickUplocation
        if (pickUpLocation == null) return Result.Success(false)

        val pickUpLocationFetched = fetchLocationData(pickUpLocation)
        if (pickUpLocationFetched == null) return Result.Success(false)

        val dropOffLocation = session.dropOffLocation

        // Without a distinct drop-off, the fetched pick-up location is reused
        val dropOffLocationFetched =
            if (isSamePickUpDropOffLocation(pickUpLocationFetched, dropOffLocation) || dropOffLocation == null)
                pickUpLocationFetched
            else
                fetchLocationData(dropOffLocation)


        session.pickUplocation = pickUpLocationFetched

        // A failed drop-off fetch falls back to the pick-up location instead of keeping the old
        // drop-off value.
        session.dropOffLocation = dropOffLocationFetched ?: pickUpLocationFetched

        return Result.Success(true)
    }

    /**
     * Matching either code counts as the same location; two places without an airport code are not
     * the same by that alone.
     */
    private fun isSamePickUpDropOffLocation(
        pickUpLocationFetched: Location,
        dropOffLocation: Location?,
    ) =
        pickUpLocationFetched.code == dropOffLocation?.code
                || (pickUpLocationFetched.airportCode != null && pickUpLocationFetched.airportCode == dropOffLocation?.airportCode)

    private suspend fun fetchLocationData(
        location: Location,
    ) = when {
        !location.airportCode.isNullOrBlank() -> fetchLocationByIATA(location)
        // A code that prints as "0" counts as no id, so a location with that code and a blank
        // airport code yields null.
        location.code.toString() != "0" -> fetchLocationById(location.code.toString())
        else -> null
    }

    /**
     * Any result other than Success, errors included, becomes null.
     */
    suspend fun fetchLocationById(id: String) =
        (newLocationsAPI.executeLocationSearchById(id) as? Result.Success<Location>)?.data

    private suspend fun fetchLocationByIATA(location: Location) =
        (newLocationsAPI.executeIATASearch(location) as? Result.Success<Location>)?.data
}
