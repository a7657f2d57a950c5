/*
 * Runs the confirm and resume calls of the checkout service and turns their outcome into a Result.
 * Both calls go through execute. It wraps the response as a success and rethrows cancellation so
 * the coroutine still stops. It reports any other throwable to Crashlytics as non-fatal and then
 * returns it as a failure.
 */
package com.obrenex.flightcheckout.impl.net

import com.obrenex.flightcheckout.impl.domain.model.BookingRequest
import com.obrenex.flightcheckout.impl.domain.model.ResumeBooking
import com.obrenex.flightcheckout.impl.net.api.FlightCheckoutApi
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.domain.common.tracking.CrashlyticsController
import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught")
internal class FlightCheckoutDataSourceImpl(
    private val crashlyticsController: CrashlyticsController,
    serviceProvider: ServiceProvider,
) : FlightCheckoutDataSource {

    /**
     * The service is created once per instance, from the provider given at construction.
     */
    private val api = serviceProvider.provideService(FlightCheckoutApi::class.java)

    private suspend fun execute(block: suspend () -> BookingResponse) =
        try {
            Result.success(block())
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (ex: Throwable) {
            Result.failure<BookingResponse>(ex)
        }
            .onFailure {
                crashlyticsController.trackNonFatal(it)
            }

    override suspend fun confirm(bookingRequest: BookingRequest): Result<BookingResponse> =
        execute { api.confirm(bookingRequest) }

    override suspend fun resume(resumeBooking: ResumeBooking): Result<BookingResponse> =
        execute { api.resume(resumeBooking) }
}
