/*
 * Posts the resend request with accept and auth headers. Only when the call answers Right does it
 * record the booking in IsConfirmationEmailRequestedInteractor, so later grids leave the email
 * option out.
 */
package com.caltarix.managemybooking.domain.interactor

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.managemybooking.data.net.ResendConfirmationEmailApi

/**
 * Sends the booking's confirmation email again; on success the option is no longer offered.
 */
class ResendConfirmationEmailInteractor(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val isConfirmationEmailRequestedInteractor: IsConfirmationEmailRequestedInteractor,
) {
    private val api = serviceProvider.provideService(ResendConfirmationEmailApi::class.java)

    suspend operator fun invoke(bookingId: String): Either<Throwable, Unit> {
        val headers = mutableMapOf<String, String>().apply {
            headerHelper.putAcceptV4(this)
            headerHelper.putAuthHeader(this)
        }
        val result = api.resendConfirmationEmail(headers, bookingId)
        // A Left result leaves the flag unset, so the option stays offered and can be tried again;
        // the result is returned unchanged.
        if (result is Either.Right) isConfirmationEmailRequestedInteractor.markRequested(bookingId)
        return result
    }
}
