/*
 * Resolves an IATA code to a City through the LocationFromIataApi service, sending V4 Accept
 * headers built once at construction, and returns either an MslError or the city.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City

class LocationFromIataNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<MslError, City> {

    private val api: LocationFromIataApi = serviceProvider.provideService(LocationFromIataApi::class.java)
    private val headers: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putAcceptV4(this)
    }

    override fun invoke(iata: String): Either<MslError, City> {
        // Every lookup asks for the flight product and the departure side, and the code string is
        // passed on as given, with no case change or check.
        return api.getCityFromIata(
            headers,
            iata,
            PRODUCT_TYPE_FLIGHT,
            DEPARTURE
        ).execute()
    }

    companion object {
        private const val PRODUCT_TYPE_FLIGHT = "FLIGHT"
        private const val DEPARTURE = "DEPARTURE"
        private const val ARRIVAL = "ARRIVAL"
    }

}
