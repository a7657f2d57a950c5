/*
 * Loads a user's promo code and folds every outcome into a Result. Each call builds fresh auth and
 * accept headers. A successful reply becomes a success, which can hold null, while an error status
 * becomes a failure carrying an HttpException. Cancellation is rethrown rather than captured.
 */
package com.obrenex.flightcheckout.impl.net

import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import com.obrenex.flightcheckout.impl.net.api.PromoCodeApi
import com.obrenex.flightcheckout.impl.net.model.asPromoCode
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.net.provider.ServiceProvider
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught")
internal class PromoCodeDataSourceImpl(
    private val headerHelper: HeaderHelper,
    serviceProvider: ServiceProvider,
) : PromoCodeDataSource {

    private val api = serviceProvider.provideService(PromoCodeApi::class.java)

    override suspend fun getPromoCode(userId: Long): Result<PromoCode?> =
        try {
            val headers = LinkedHashMap<String, String>().apply {
                headerHelper.putAuthHeader(this)
                headerHelper.putAcceptV6(this)
            }

            val response = api.getPromoCode(headers, userId)
            if (response.isSuccessful) {
                // A 204 reply gives a success holding null; any other successful reply maps its
                // body, or gives null if the body is absent.
                Result.success(response.takeIf { it.code() != HttpURLConnection.HTTP_NO_CONTENT }?.body()?.asPromoCode())
            } else {
                // Thrown so that the catch below turns a non-2xx status into a failure.
                throw HttpException(response)
            }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
}
