/*
 * Builds V4 Accept headers, resolves the Retrofit service and runs the GET for one booking,
 * returning the resulting Either unmapped.
 */
package com.caltarix.dataodigeo.ancillaries.get.net

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import javax.inject.Inject
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * The MSL baggage options of a booking (post-booking ancillaries), read on the caller's thread.
 */
class AncillariesNetworkController @Inject constructor(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {

    /**
     * Only the Accept header is sent; the booking id fills the path.
     */
    fun getBaggageOptions(bookingId: String): Either<MslError, BaggageOptionsResponse> {
        // headerHelper writes into the new map passed as this, so each call starts with fresh
        // headers.
        val headers = mutableMapOf<String, String>().apply { headerHelper.putAccept(MSLVersion.V4, this) }
        // The service is resolved again on every call.
        return serviceProvider.provideService(BaggageOptionsApi::class.java).getBaggageOptions(headers, bookingId).execute()
    }

    interface BaggageOptionsApi {
        /**
         * The leading slash makes Retrofit resolve the path from the host of the base URL.
         */
        @GET("/mobile-api/msl/booking/{bookingId}/baggageOptions")
        fun getBaggageOptions(
            @HeaderMap headers: Map<String, String>,
            @Path("bookingId") bookingId: String
        ): EitherCall<BaggageOptionsResponse>
    }
}
