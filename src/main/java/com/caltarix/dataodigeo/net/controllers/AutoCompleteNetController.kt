/*
 * Looks up locations matching a typed string through the AutoCompleteApi service, asking for
 * flight departures in the user's distance unit, and returns either an MslError or the
 * LocationsResponse.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.LocationsResponse

class AutoCompleteNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val defaultSettingsController: DefaultSettingsController
) : (String) -> Either<MslError, LocationsResponse> {

    private val api = serviceProvider.provideService(AutoCompleteApi::class.java)
    /**
     * Created once and shared by every lookup; only the V4 Accept header is put in.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAcceptV4(this)
    }

    /**
     * The double-bang on the unit throws a NullPointerException when no default settings load or
     * they carry no distance unit.
     */
    override fun invoke(location: String): Either<MslError, LocationsResponse> {
        // The distance unit of the user's default settings (kilometres until the user saved another).
        return api.getDestination(
            headers,
            location,
            "FLIGHT",
            "DEPARTURE",
            defaultSettingsController.loadDefaultSettings()?.distanceUnit?.shortName!!
        ).execute()
    }
}
