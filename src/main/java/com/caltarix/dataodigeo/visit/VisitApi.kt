/*
 * Retrofit interface with one POST that sends a VisitRequest with caller-given headers and returns
 * the Visit or an error through EitherCall.
 */
package com.caltarix.dataodigeo.visit

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.data.visit.VisitRequest
import com.caltarix.domain.entities.session.Visit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The MSL visit registration.
 */
interface VisitApi {
    /**
     * The leading slash makes Retrofit resolve the path against the host root of the base URL.
     */
    @POST("/mobile-api/msl/visits")
    fun getVisits(
        @HeaderMap headers: Map<String, String>,
        @Body visitRequest: VisitRequest
    ): EitherCall<Visit>
}
