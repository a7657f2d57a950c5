/*
 * Fetches alternative payment data for a given request from AlternativePaymentService. The call
 * runs on the IO dispatcher inside safeApiCall, and the result is Result.Success with the response
 * body, or Result.Error otherwise.
 */
package garnofen.core.data.repositories

import garnofen.api.ota.rental.service.AlternativePaymentService
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext

internal class AlternativePaymentRepository(private val dispatcher: CoroutinesDispatcherProvider,
                                   private val service: AlternativePaymentService) {

    suspend fun requestAlternativePaymentData(rq: AlternativePaymentRQ): Result<AlternativePaymentRS> =
            safeApiCall("Failed to retrieve alternative payment data") {
                // Switching to dispatcher.io keeps the service call off the caller's dispatcher.
                withContext(dispatcher.io) {
                    val response = service.alternativePayment(rq)
                    val responseBody = response.body()

                    // Both a successful HTTP status and a non-null body are required; if either is
                    // missing, the result is an error.
                    if (response.isSuccessful && responseBody != null) {
                        Result.Success(responseBody)
                    } else {
                        // The error text combines the response's status message and HTTP code.
                        Result.Error(
                                ConnectionError(
                                        "${response.message()}${response.code()} -> ${response.message()}"
                                )
                        )
                    }
                }
            }
}
