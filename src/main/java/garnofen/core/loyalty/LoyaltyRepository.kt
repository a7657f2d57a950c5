/*
 * Fetches the loyalty overview and per-program loyalty account details from CommonService and
 * wraps each HTTP response in a Result. Each public suspend function switches to the IO
 * dispatcher, then runs a private loader inside safeApiCall with its own failure message. The
 * loaders return Result.Success only for a successful response with a body, and otherwise a
 * ConnectionError that carries the HTTP code and message.
 */
package garnofen.core.loyalty

import garnofen.api.ota.common.loyalty.LoyaltyAccountResponse
import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import garnofen.external.GarnofenSDK
import kotlinx.coroutines.withContext

/**
 * Repository for fetching Loyalty data
 */
@Suppress("LongParameterList")
class LoyaltyRepository(
    private val commonService: CommonService,
    private val settings: Settings,
    private val loyaltyAccountRequestBuilder: LoyaltyAccountRequestBuilder,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val clientId: String,
    private val localeLanguage: String
) {

    /**
     * Runs on dispatchers.io, so callers do not have to leave their own dispatcher to make the
     * network call.
     */
    suspend fun loyalty(): Result<LoyaltyResponse> = withContext(dispatchers.io) {
        safeApiCall("Failed to load loyalty!") {
            loadLoyalty()
        }
    }

    suspend fun loyaltyAccountDetails(programId: String): Result<LoyaltyAccountResponse> = withContext(dispatchers.io) {
        safeApiCall("Failed to get loyalty account details") {
            getLoyaltyAccountDetails(programId)
        }
    }

    @Suppress("MaxLineLength")
    private suspend fun getLoyaltyAccountDetails(programId: String): Result<LoyaltyAccountResponse> {

        // The request is built only from programId, and the builder supplies every other field.
        val request = loyaltyAccountRequestBuilder.build(programId)
        val response = commonService.loyaltyAccount(request)
        val body = response.body()
        // A 2xx status with a null body still counts as a failure: a 204 becomes an Error whose
        // message shows 204 and the status message.
        return if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Error(GarnofenSDK.ConnectionError("Failed to retrieve loyalty account details ${response.code()} -> ${response.message()}"))
        }
    }

    private suspend fun loadLoyalty(): Result<LoyaltyResponse> {
        // Currency and country are read from settings on each call, so a settings change takes
        // effect on the next request.
        val response = commonService.loyalty(clientId, localeLanguage, settings.currency, settings.country)
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Error(GarnofenSDK.ConnectionError("Failed to retrieve loyalty ${response.code()} -> ${response.message()}"))
        }
    }
}
