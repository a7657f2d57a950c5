package garnofen.api.ota.common.locations.api

import garnofen.api.common.Extensions
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The coroutine twin of LocationsAPI: fetches a location by airport code or by location id.
 */
class LocationsAPI2(
    private val dispatchers: CoroutinesDispatcherProvider,
    private val commonService: CommonService,
    val apiTarget: String,
    val language: String,
    val clientId: String,
    val currency: String,
    val country: String,
    val orderId: String?,
    val engine: Engine?
) {

    /**
     * The location that location's airport code names.
     */
    suspend fun executeIATASearch(location: Location): Result<Location> = withContext(dispatchers.io) {
        val iataCode = location.airportCode.orEmpty()
        safeApiCall(errorMessage = "error retrieving Location $iataCode") {
            val criterion = VehLocSearchCriterion(exactMatch = "true", exchangeBasedTypeFilter = "Mandatory", tricode = iataCode)
            val response = commonService.iataSearch2(LocationSearchRQ(apiTarget, language, pos(), criterion, engine))
            val detail = response.body()?.matchedLocations?.matchedLocation?.locationDetail
            if (response.isSuccessful && detail?.name != null) {
                Result.Success(
                    Location(
                        Extensions.tryParseInt(detail.code),
                        detail.name,
                        "1",
                        detail.address?.countryName?.code,
                        iataCode
                    )
                )
            } else {
                Result.Error(IOException("error retrieving Location: ${response.code()} ${response.message()}"))
            }
        } ?: Result.Error(IOException("error retrieving Location $iataCode"))
    }

    /**
     * The location with that id, with its coordinates.
     */
    suspend fun executeLocationSearchById(id: String): Result<Location> = withContext(dispatchers.io) {
        safeApiCall(errorMessage = "error retrieving Location $id") {
            val request = LocationDetailRQ(apiTarget, language, pos(), garnofen.api.ota.common.locations.models.Location(id), engine)
            val response = commonService.locationById(request)
            val detail = response.body()?.locationDetail
            if (response.isSuccessful && detail?.name != null) {
                Result.Success(
                    Location(
                        Extensions.tryParseInt(detail.code),
                        detail.name,
                        detail.poi?.type,
                        detail.address?.countryName?.countryCode,
                        null,
                        detail.address?.lat,
                        detail.address?.lng
                    )
                )
            } else {
                Result.Error(IOException("error retrieving Location: ${response.code()} ${response.message()}"))
            }
        } ?: Result.Error(IOException("error retrieving Location $id"))
    }

    private fun pos() = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)
}
