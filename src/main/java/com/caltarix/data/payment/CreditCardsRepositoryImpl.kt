/*
 * The repository asks the header helper to add the auth header and then asks ServiceProvider for a
 * new service on each call. It calls the suspend endpoint, whose list comes straight from the Gson
 * converter, and turns every failure except cancellation into an empty list.
 */
package com.caltarix.data.payment

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.payment.repository.CreditCardsRepository
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import java.util.concurrent.CancellationException

/**
 * The credit cards saved in the user's account, read from the MSL with the session's token.
 */
class CreditCardsRepositoryImpl(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : CreditCardsRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getCreditCards(): List<CreditCard> {
        val headers = LinkedHashMap<String, String>().apply { headerHelper.putAuthHeader(this) }
        // If putAuthHeader added nothing, no request is sent.
        if (headers.isEmpty()) return emptyList()
        return try {
            serviceProvider.provideService(CreditCardsApi::class.java).getCreditCards(headers)
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of getting an
            // empty list back.
            throw cancel
        } catch (ex: Throwable) {
            emptyList()
        }
    }

    interface CreditCardsApi {
        /**
         * Because the path starts with "/", Retrofit resolves it against the host root and drops
         * any path in the base URL.
         */
        @GET("/mobile-api/msl/user/creditcards")
        suspend fun getCreditCards(@HeaderMap headers: Map<String, String>): List<CreditCard>
    }
}
