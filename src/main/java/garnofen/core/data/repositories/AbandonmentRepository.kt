/*
 * Sends an abandonment request to the rental service and wraps the outcome in a Result. The
 * caller's AbandonmentData is mapped to a request using the injected Gson and Engine. The call
 * then runs on the IO dispatcher inside safeApiCall. A request that cannot be built, an
 * unsuccessful response or an empty body each becomes Result.Error.
 */
package garnofen.core.data.repositories

import garnofen.api.ota.rental.abandonment.AbandonmentResponse
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.data.mapper.AbandonmentRequestMapper
import garnofen.core.data.pojo.AbandonmentData
import garnofen.core.data.scope.Engine
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.exceptions.NoContentFoundException
import garnofen.core.utils.safeApiCall
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class AbandonmentRepository(private val dispatcher: CoroutinesDispatcherProvider,
                            private val rentalService: RentalService,
                            private val gson: Gson,
                            private val engine: Engine) {

    suspend fun sendAbandonmentRequest(data: AbandonmentData): Result<AbandonmentResponse> =
            safeApiCall("Failed to send abandonment request") {
                withContext(dispatcher.io) {
                    val request = AbandonmentRequestMapper.toAbandonmentRequest(data, gson, engine)
                    // A null mapping result returns early with NoContentFoundException, so no
                    // network call is made.
                    if (request == null) {
                        Result.Error(NoContentFoundException(
                                "Issue building request")
                        )
                    } else {
                        val response = rentalService.abandonment(request)
                        val responseBody = response.body()

                        // A successful status with a null body still counts as a failure, since
                        // there is nothing to return.
                        if (response.isSuccessful && responseBody != null) {
                            Result.Success(responseBody)
                        } else {
                            // The ConnectionError message is built from the response's status
                            // message and HTTP code.
                            Result.Error(
                                    ConnectionError(
                                            "${response.message()}${response.code()} -> ${response.message()}"
                                    )
                            )
                        }
                    }
                }
            }
}
