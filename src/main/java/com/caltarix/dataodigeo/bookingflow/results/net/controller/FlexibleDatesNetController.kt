/*
 * Sends a flexible-dates search to FlexDatesApi and returns the call's result as an Either of
 * error or response. The controller is itself a function, so callers invoke it with a request. The
 * API service and the header map are built once, at construction, and reused on every call.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.results.net.FlexDatesApi
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

import java.util.LinkedHashMap

class FlexibleDatesNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (FlexibleDatesRequest) -> Either<MslError?, FlexibleDatesResponse?> {

    private val api: FlexDatesApi = serviceProvider.provideService(FlexDatesApi::class.java)
    /**
     * Only the Accept header for MSL V5 is set. The map is filled once and shared by every search.
     */
    private val headers: Map<String, String> = LinkedHashMap<String, String>().also {
        headerHelper.putAccept(MSLVersion.V5, it)
    }

    override fun invoke(search: FlexibleDatesRequest): Either<MslError?, FlexibleDatesResponse?> {
        return api.search(headers, search).execute()
    }
}
