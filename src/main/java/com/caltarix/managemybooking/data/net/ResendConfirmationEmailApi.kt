package com.caltarix.managemybooking.data.net

import com.caltarix.domain.core.Either
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The MSL call that sends a booking's confirmation email again.
 */
interface ResendConfirmationEmailApi {
    @POST("/mobile-api/msl/booking/{bookingId}/confirmationEmail")
    suspend fun resendConfirmationEmail(
        @HeaderMap headers: Map<String, String>,
        @Path("bookingId") bookingId: String
    ): Either<Throwable, Unit>
}
