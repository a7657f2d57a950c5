/*
 * Looks up the pickup location, and the drop-off location when one is given, by IATA code as soon
 * as an instance is constructed, then reports them through IATALocationListener. The constructor
 * builds a LocationsAPI and picks one of two fetch paths. Each path subscribes to the search and
 * forwards values to onLocationReceived and failures to error. The listener is always handed two
 * locations, and the pickup is repeated when there is no separate drop-off.
 */
package garnofen.core.engine

import android.content.Context
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.core.data.scope.Location
import garnofen.core.di.providers.provideNewLocationsAPI
import garnofen.external.type.CTSdkEnvironment
import rx.Subscriber

/**
 * A utility class used to fetch location data from an IATA
 * location
 */
class IATALocationInteractor(
        val logging: Boolean,
        val clientId: String,
        val context: Context,
        val ctSdkEnvironment: CTSdkEnvironment,
        val pickupIATA: String,
        val listener: IATALocationListener,
        val dropOffIATA: String?,
        currency: String,
        country: String,
        confirmationId: String?) {

    interface IATALocationListener {

        /**
         * Called once a location is received from the IATA request
         *
         * @param location
         * The pickup location as a [Location]
         * @param dropOffLocation
         * The drop off location as a [Location]
         */
        fun onLocationReceived(location: Location, dropOffLocation: Location)

        /**
         * Called once the request fails with an error given
         *
         * @param error
         * Object provides specific information about the error
         */
        fun error(error: Throwable)
    }

    init {

        val locationAPI: LocationsAPI = provideNewLocationsAPI(logging = logging, ctSdkEnvironment = ctSdkEnvironment, clientId = clientId, country = country, currency = currency, confirmationId = confirmationId)

        // A null, blank or same-as-pickup drop-off code takes the single-search path, so "JFK" for
        // both codes makes one request instead of two.
        if (!dropOffIATA.isNullOrBlank() && dropOffIATA != pickupIATA){
            fetchDataByPickupAndDropOffIATA(pickupIATA, dropOffIATA, locationAPI)
        }else{
            fetchDataByPickupIATA(pickupIATA, locationAPI)
        }

    }

    private fun fetchDataByPickupIATA(pickupIATA: String, locationAPI: LocationsAPI) {
        // Because of the safe call, a null search result subscribes to nothing and the listener is
        // never called.
        locationAPI.executeIATASearch(pickupIATA)
                ?.subscribe(object : Subscriber<Location>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        listener.error(e)
                    }

                    override fun onNext(location: Location) {
                        listener.onLocationReceived(location, location)
                    }
                })
    }

    private fun fetchDataByPickupAndDropOffIATA(pickupIATA: String, dropOffIATA: String, locationAPI: LocationsAPI) {
        // zipWith pairs the nth pickup result with the nth drop-off result, so a pair is emitted
        // only once both searches have produced a value. An error from either search goes to
        // listener.error.
        locationAPI.executeIATASearch(pickupIATA)
                ?.zipWith(locationAPI.executeIATASearch(dropOffIATA), {location: Location, dropOff: Location -> createLocationPair(location, dropOff) })
                ?.subscribe(object : Subscriber<Pair<Location, Location>>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        listener.error(e)
                    }

                    override fun onNext(location: Pair<Location, Location>) {
                        listener.onLocationReceived(location.first, location.second)
                    }
                })
    }

    private fun createLocationPair(location: Location, dropOff: Location) : Pair<Location, Location>{
        return Pair(first = location, second = dropOff)
    }
}
