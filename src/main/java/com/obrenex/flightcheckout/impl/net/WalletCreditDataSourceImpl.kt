/*
 * Reads and sets the wallet credit for a booking through the wallet credit API and wraps each call
 * in a Result, so HTTP errors and network exceptions reach callers as failures while cancellation
 * still propagates.
 */
package com.obrenex.flightcheckout.impl.net

import com.obrenex.flightcheckout.impl.net.api.WalletCreditApi
import com.obrenex.flightcheckout.impl.net.model.WalletCreditRequest
import com.obrenex.flightcheckout.impl.net.model.WalletCreditResponse
import com.caltarix.data.net.provider.ServiceProvider
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught")
internal class WalletCreditDataSourceImpl(
    serviceProvider: ServiceProvider,
) : WalletCreditDataSource {

    private val api = serviceProvider.provideService(WalletCreditApi::class.java)

    override suspend fun getWalletCredit(bookingId: Long): Result<WalletCreditResponse?> = execute {
        val response = api.getWalletCredit(bookingId)
        // A non-2xx answer is thrown here and becomes a failure in execute, with the response kept
        // inside the HttpException.
        if (!response.isSuccessful) throw HttpException(response)
        // A 204 answer yields a successful null; any other success code yields the parsed body.
        response.takeIf { it.code() != HttpURLConnection.HTTP_NO_CONTENT }?.body()
    }

    override suspend fun setWalletCredit(bookingId: Long, applied: Boolean): Result<WalletCreditResponse> =
        execute { api.setWalletCredit(bookingId, WalletCreditRequest(applied)) }

    private suspend fun <T> execute(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
}
