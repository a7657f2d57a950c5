/*
 * Runs a flight search through SearchApi and returns the call's result as an Either of error or
 * status response. Callers invoke the controller as a function with a SearchRequest. The headers
 * are assembled once, when the object is built, into a LinkedHashMap in this order: Accept for MSL
 * V3, the antibot header, then the auth header. Every later search reuses that same map.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.controller

import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.results.net.SearchApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse

import java.util.LinkedHashMap

class FlightsSearchNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val tokenController: TokenController
) : (SearchRequest) -> Either<MslError?, SearchStatusResponse?> {

    private val api: SearchApi = serviceProvider.provideService(SearchApi::class.java)
    /**
     * Runs during construction, after headerHelper and tokenController are assigned. The auth
     * token read here is therefore the one current when the controller is created.
     */
    private val headers: Map<String, String> = LinkedHashMap<String, String>().also {
        headerHelper.putAccept(MSLVersion.V3, it)
        headerHelper.putAntibotHeader(it)
        addAuthHeader(it)
    }

    override fun invoke(search: SearchRequest): Either<MslError?, SearchStatusResponse?> {
        return api.search(headers, search).execute()
    }

    private fun addAuthHeader(headers: Map<String, String>) {
        try {
            // A null token leaves the auth header out. If building it is interrupted, the
            // exception is caught and the search still goes out without it.
            val authHeader = tokenController.buildAuthHeader()
            authHeader?.let {
                headerHelper.putAuthHeader(headers, authHeader)
            }
        } catch (ignored: InterruptedException) { }
    }
}
