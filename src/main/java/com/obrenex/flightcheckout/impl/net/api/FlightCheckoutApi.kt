/*
 * Declares the two suspending Retrofit POST calls of checkout: one confirms a booking from a
 * BookingRequest, the other resumes one from a ResumeBooking, and both return a BookingResponse.
 */
package com.obrenex.flightcheckout.impl.net.api

import com.obrenex.flightcheckout.impl.domain.model.BookingRequest
import com.obrenex.flightcheckout.impl.domain.model.ResumeBooking
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface FlightCheckoutApi {

    /**
     * Both calls send the same three timeout headers, each with the same value.
     */
    @POST("/mobile-api/msl/confirm")
    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    suspend fun confirm(
        @Body bookingRequest: BookingRequest
    ): BookingResponse

    @POST("/mobile-api/msl/resume")
    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    suspend fun resume(
        @Body bookingRequest: ResumeBooking
    ): BookingResponse
}
