/*
 * Looks up a location by IATA code through CommonService and turns the first matched result into a
 * core Location. executeIATASearch wraps the blocking loadIATALocation call in an RxJava Single
 * that runs on the IO scheduler and delivers on the Android main thread. Both request builders
 * take their Pos block from the constructor's currency, country, client, order and engine values.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.common.Extensions
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.external.GarnofenSDK
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocationsAPI(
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
     * The lookup runs only when the Single is subscribed. A ConnectionError or a
     * NullPointerException from a missing field reaches the subscriber as onError.
     */
    fun executeIATASearch(iataCode: String): Single<Location> {
        return Single.fromCallable {
            loadIATALocation(iataCode)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadIATALocation(iataCode: String): Location {
        // execute() blocks the calling thread, which is why executeIATASearch moves this call off
        // the main thread.
        val response = commonService.iataSearch(getIATARequestBody(iataCode), "CT_VehLocSearchRQ").execute()
        // Only matchedLocations is checked here. The deeper fields use !!, so a reply with no
        // name, code or country code throws a NullPointerException instead of a ConnectionError.
        if (response.isSuccessful && response.body()?.matchedLocations != null) {
            val name = response.body()?.matchedLocations?.matchedLocation?.locationDetail?.name!!
            // The Location gets the parsed location code, the name, the fixed value "1", the
            // country code and the IATA code that was requested.
            return Location(
                Extensions.tryParseInt(response.body()!!.matchedLocations!!.matchedLocation!!.locationDetail!!.code),
                name,
                "1",
                response.body()?.matchedLocations?.matchedLocation?.locationDetail?.address?.countryName?.code!!,
                iataCode
            )
        } else {
            // An HTTP failure, or a success with no matchedLocations, ends up here with the status
            // code and message.
            throw GarnofenSDK.ConnectionError("error retrieving Location: ${response.code()} ${response.message()}")
        }
    }

    private fun getIATARequestBody(iataCode: String): LocationSearchRQ {
        // When engine is null, its uniqueID and engineLoadID go into Pos as null.
        val pos = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)
        // This asks for an exact match on the tricode only; locationDetail stays null.
        val locationCriteria = VehLocSearchCriterion(
            exactMatch = "true",
            exchangeBasedTypeFilter = "Mandatory",
            locationDetail = null,
            tricode = iataCode
        )
        return LocationSearchRQ(apiTarget, language, pos, locationCriteria, engine)
    }

    private fun getSearchRequestBody(name: String?, lat: String?, lng: String?): LocationSearchRQ {
        val pos = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)
        // Unlike the IATA request, this criterion matches by name and coordinates and sets no
        // tricode.
        val locationCriteria = VehLocSearchCriterion(
            exactMatch = "true",
            exchangeBasedTypeFilter = "Mandatory",
            locationDetail = name,
            lat = lat,
            lng = lng
        )
        return LocationSearchRQ(apiTarget, language, pos, locationCriteria, engine)
    }
}
