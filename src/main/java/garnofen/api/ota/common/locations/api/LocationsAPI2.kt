/*
 * Wraps the location service for coroutine callers. Each call runs on the IO dispatcher, sends an
 * OTA request through CommonService and turns the reply into the app's Location model. Every
 * request carries a POS built from the constructor's currency, country, client id, order id and
 * engine ids. executeDecodeExternalId takes a Location such as executeLocationSearch returns and
 * copies it with coordinates filled in from its externalId. Failed or incomplete responses give a
 * Result.Error with the HTTP code and message, and a null result from safeApiCall gives a fallback
 * error.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.common.Extensions
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.locations.search.LocationDetail
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.api.WINDOW
import garnofen.core.data.scope.OpeningHours
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException
import java.time.DayOfWeek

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
        // A missing airport code is sent as the empty string rather than stopping the call.
        val iataCode = location.airportCode.orEmpty()
        safeApiCall(errorMessage = "error retrieving Location $iataCode") {
            // Exact matching on the airport code, which is sent as tricode.
            val criterion = VehLocSearchCriterion(exactMatch = "true", exchangeBasedTypeFilter = "Mandatory", tricode = iataCode)
            val response = commonService.iataSearch2(LocationSearchRQ(apiTarget, language, pos(), criterion, engine))
            // Reads only the single matched location's detail. A missing body or link in the chain
            // gives null and leads to the error branch.
            val detail = response.body()?.matchedLocations?.matchedLocation?.locationDetail
            if (response.isSuccessful && detail?.name != null) {
                // The type is fixed to "1", the value toLocation treats as an airport. The airport
                // code is the one searched for, not one from the response, and the country comes
                // from countryName.code, whereas the id lookup uses countryName.countryCode.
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
                // Also reached for a successful response whose detail or name is missing, so the
                // reported code can be a success code.
                Result.Error(IOException("error retrieving Location: ${response.code()} ${response.message()}"))
            }
        } ?: Result.Error(IOException("error retrieving Location $iataCode"))
    }

    /**
     * The location with that id, with its coordinates.
     */
    suspend fun executeLocationSearchById(id: String): Result<Location> = withContext(dispatchers.io) {
        safeApiCall(errorMessage = "error retrieving Location $id") {
            // The fully qualified name keeps the request's Location model apart from the app's
            // Location that this class returns.
            val request = LocationDetailRQ(apiTarget, language, pos(), garnofen.api.ota.common.locations.models.Location(id), engine)
            val response = commonService.locationById(request)
            val detail = response.body()?.locationDetail
            if (response.isSuccessful && detail?.name != null) {
                // Unlike the airport search, the type comes from the POI and no airport code is
                // set. Opening hours are expanded into one entry per flagged day.
                Result.Success(
                    Location(
                        Extensions.tryParseInt(detail.code),
                        detail.name,
                        detail.poi?.type,
                        detail.address?.countryName?.countryCode,
                        null,
                        detail.address?.lat,
                        detail.address?.lng,
                        openingHours = openingHours(detail.additionalInfo?.operationSchedules?.operationSchedule?.operationTimes)
                    )
                )
            } else {
                Result.Error(IOException("error retrieving Location: ${response.code()} ${response.message()}"))
            }
        } ?: Result.Error(IOException("error retrieving Location $id"))
    }

    /**
     * Built anew for each request. With no engine, both engine ids are passed as null.
     */
    private fun pos() = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)

    /**
     * The places whose name matches the text, airports ("1") and addresses ("8"); with coordinates, the
     * ones near them first.
     */
    suspend fun executeLocationSearch(text: String, lat: String? = null, lng: String? = null): Result<List<Location>> =
        withContext(dispatchers.io) {
            safeApiCall(errorMessage = "error searching Locations $text") {
                // Non-exact matching on the typed text. lat and lng are passed through as given,
                // so without them the criterion carries no coordinates.
                val criterion = VehLocSearchCriterion(exactMatch = "false", exchangeBasedTypeFilter = "Mandatory", locationDetail = text, lat = lat, lng = lng)
                val response = commonService.locationByCoordinates(LocationSearchRQ(apiTarget, language, pos(), criterion, engine))
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // A missing match list gives an empty success, not an error. Entries without a
                    // location detail are dropped, and the rest keep the server's order.
                    Result.Success(body.vehMatchedLocs?.vehMatchedLoc.orEmpty().mapNotNull { it.locationDetail?.toLocation() })
                } else {
                    Result.Error(IOException("error searching Locations: ${response.code()} ${response.message()}"))
                }
            } ?: Result.Error(IOException("error searching Locations $text"))
        }

    /**
     * The coordinates of an address found by a search, decoded from its external (map) id with the
     * utility request: the location with latitude and longitude set.
     */
    suspend fun executeDecodeExternalId(location: Location): Result<Location> = withContext(dispatchers.io) {
        // A missing external id is sent as the empty string.
        val externalId = location.externalId.orEmpty()
        safeApiCall(errorMessage = "error decoding Location $externalId") {
            // Uses the utility request with an Action built on the external id and the WINDOW
            // constant; ActionSerializer writes the action's utility and value as attributes.
            val response = commonService.locationInfo(UtilRQ(apiTarget, language, pos(), Action(externalId), WINDOW))
            val result = response.body()?.result
            if (response.isSuccessful && result != null) {
                // Every field of the given location is copied unchanged except latitude and
                // longitude, which come from the result. The arguments are passed by position, so
                // their order must follow the Location constructor.
                Result.Success(
                    Location(
                        location.code, location.name, location.type, location.countryCode, location.airportCode,
                        result.lat, result.lng, location.codeContext, location.extendedLocationCode, location.openingHours,
                        location.externalId
                    )
                )
            } else {
                Result.Error(IOException("error decoding Location: ${response.code()} ${response.message()}"))
            }
        } ?: Result.Error(IOException("error decoding Location $externalId"))
    }

    /**
     * Maps a search hit to the app model. A blank airport code becomes null, and the code context
     * is "GARNOFEN" for type "1" and "GEO" otherwise; e.g. an address of type "8" gets "GEO".
     */
    private fun LocationDetail.toLocation() = Location(
        Extensions.tryParseInt(code),
        name,
        type,
        countryCode,
        airportCode?.takeIf { it.isNotBlank() },
        lat,
        lng,
        if (type == "1") "GARNOFEN" else "GEO",
        externalId = externalId
    )

    /** One entry per day flag of each opening time, e.g. "Mon,Tue" 08:00-18:00 gives two days. */
    private fun openingHours(times: List<garnofen.api.ota.common.locations.details.OperationTime>?): List<OpeningHours>? =
        times?.flatMap { time ->
            time.day.orEmpty().split(",").mapNotNull { DAYS[it.trim()] }.map { day ->
                OpeningHours(day, time.start.orEmpty(), time.end.orEmpty(), false)
            }
        }

    private companion object {
        /**
         * The keys match the day flags OperationTimeDeserializer reads and joins, including "Weds"
         * and "Thur". A day name missing from this map is dropped by openingHours, so "Mon,Wed"
         * yields only Monday.
         */
        val DAYS = mapOf(
            "Mon" to DayOfWeek.MONDAY, "Tue" to DayOfWeek.TUESDAY, "Weds" to DayOfWeek.WEDNESDAY,
            "Thur" to DayOfWeek.THURSDAY, "Fri" to DayOfWeek.FRIDAY, "Sat" to DayOfWeek.SATURDAY, "Sun" to DayOfWeek.SUNDAY
        )
    }
}
