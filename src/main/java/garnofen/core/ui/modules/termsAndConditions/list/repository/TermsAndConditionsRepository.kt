/*
 * Loads localized payment terms, privacy policies and B2B privacy policies from one service, and
 * rental conditions from another, turning each HTTP response into a Result. Each public suspend
 * method switches to the IO dispatcher, hands a failure message to safeApiCall and calls an
 * internal fetch function. That function reduces the response to Success with its body or Error
 * with an IOException.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

/**
 * localeLanguage is sent as the countryId of every terms request, while requestBuilder supplies
 * the rental request body.
 */
class TermsAndConditionsRepository internal constructor(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val rentalConditionsService: RentalService,
    private val requestBuilder: TermsAndConditionsRequestBuilder,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val localeLanguage: String
) {
    /**
     * Running on dispatchers.io keeps the network call off the caller's dispatcher.
     */
    suspend fun paymentTermsAndConditions() = withContext(dispatchers.io) {
        safeApiCall("Failed to fetch payment terms and conditions") {
            fetchPaymentTermsAndConditions()
        }
    }

    /**
     * The internal fetch variants skip both the dispatcher switch and the safeApiCall wrapper.
     */
    internal suspend fun fetchPaymentTermsAndConditions() = fetchApi {
        termsAndConditionsService.paymentTermsAndConditions(countryId = localeLanguage)
    }

    suspend fun b2bPrivacyPolicies() = withContext(dispatchers.io) {
        safeApiCall("Failed to fetch b2b privacy policies") {
            fetchB2bPrivacyPolicies()
        }
    }

    internal suspend fun fetchB2bPrivacyPolicies() = fetchApi {
        termsAndConditionsService.b2bPrivacyPolicies(countryId = localeLanguage)
    }

    suspend fun privacyPolicies() = withContext(dispatchers.io) {
        safeApiCall("Failed to fetch privacy policies") {
            fetchPrivacyPolicies()
        }
    }

    internal suspend fun fetchPrivacyPolicies() = fetchApi {
        termsAndConditionsService.privacyPolicies(countryId = localeLanguage)
    }

    private suspend fun fetchApi(function: suspend () -> Response<List<TermsAndConditionsData>>): Result<List<TermsAndConditionsData>> {
        val response = function()
        // A successful status with a null body still yields Error, as does any non-2xx code such
        // as 404; the IOException carries no message, so the status is not kept.
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(IOException())
        }
    }

    suspend fun rentalConditions() = withContext(dispatchers.io) {
        safeApiCall("Failed to fetch rental conditions") {
            fetchRentalConditions()
        }
    }

    internal suspend fun fetchRentalConditions(): Result<RentalConditionsRS> {
        // A new request is built on every call.
        val rentalConditionsRQ = requestBuilder.build()
        val response = rentalConditionsService.rentalConditions(rq = rentalConditionsRQ)
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(IOException())
        }
    }
}
