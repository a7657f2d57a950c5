/*
 * Loads sales data for the client id and currency fixed at construction, running the call on the
 * IO dispatcher. sales() hands loadSales() to safeApiCall with a failure message, and loadSales()
 * turns the HTTP response into Result.Success or a ConnectionError.
 */
package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import garnofen.external.GarnofenSDK
import kotlinx.coroutines.withContext

class SalesRepository(
    private val commonService: CommonService,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val clientId: String,
    private val currency: String
) {

    suspend fun sales(): Result<SalesResponse> = withContext(dispatchers.io) {
        safeApiCall("Failed to load sales!") {
            loadSales()
        }
    }

    private suspend fun loadSales(): Result<SalesResponse> {
        val res = commonService.sales(clientId, currency)
        val body = res.body()

        // A successful status alone is not enough: a 2xx reply with a null body also ends up as an
        // Error, reporting its status code and message.
        return if (res.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Error(GarnofenSDK.ConnectionError("Failed to retrieve sales ${res.code()} -> ${res.message()}"))
        }
    }
}
