/*
 * Resolves loyalty data for the current session, reading first from the session's loyalty store
 * and calling the repository only when nothing is cached. The merchandising response is fetched
 * once through fetchLoyaltyMerch and stored in the session. Because isLoyaltyMerchAvailable may
 * run that fetch, it comes before any session read in both buildUiData and the profile path. The
 * profile path checks a config flag, merchandising availability, a program id and a non-blank
 * token. It then maps the account response, validates it, caches it and copies user details onto
 * the passenger session.
 */
package garnofen.core.loyalty.usecases

import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.core.data.Settings
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.LoyaltyRepository
import garnofen.core.loyalty.mapper.LoyaltyMapper
import garnofen.core.loyalty.models.LoyaltyAccountData
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.Result

/**
 * Use case for loyalty account operations.
 */
class GetLoyaltyUseCase(
    private val repository: LoyaltyRepository,
    private val sessionData: SessionData,
    private val loyaltyAccountToken: String,
    private val language: String,
    private val settings: Settings
) {

    /**
     * Gets loyalty profile data
     */
    suspend fun loyaltyProfileData(programId: String, file: ConfigFile): LoyaltyAccountData? {
        // When the session already holds account data, it is returned without any config,
        // availability or token checks.
        return sessionData.loyalty().getCustomerAccountData()
            ?: fetchLoyaltyAccountDetails(programId, file)
    }

    /**
     * Fetches loyalty merchandising information
     */
    suspend fun fetchLoyaltyMerch(): Result<LoyaltyResponse> {
        // A cached response is returned without a request. Only a fresh success is stored, so an
        // error is returned uncached and the next call retries.
        return sessionData.loyalty().getResponse()?.let {
            Result.Success(it)
        } ?: repository.loyalty().let { result ->
            when (result) {
                is Result.Error -> result
                else -> {
                    val data = (result as Result.Success).data
                    sessionData.loyalty().setLoyalty(data)
                    Result.Success(data)
                }
            }
        }
    }

    /**
     * Builds loyalty UI data for display
     */
    suspend fun buildUiData(): LandingLoyaltyUiData? {
        // This check may fetch and store the merchandising response, which the session reads below
        // depend on. Missing terms become an empty string.
        if (!isLoyaltyMerchAvailable()) return null

        return LandingLoyaltyUiData(
            sessionData.loyalty().programName(),
            sessionData.loyalty().secondaryHeading(),
            sessionData.loyalty().icon(true),
            sessionData.loyalty().icon(false),
            sessionData.loyalty().termsAndConditions()?.second ?: ""
        )
    }

    /**
     * Fetches detailed loyalty account information
     */
    private suspend fun fetchLoyaltyAccountDetails(programId: String, file: ConfigFile): LoyaltyAccountData? {
        // The config check runs first, so no merchandising fetch happens when profile reading is
        // disabled.
        if (!file.isLoyaltyReadProfileEnabled(programId)) return null
        if (!isLoyaltyMerchAvailable()) return null

        // The id comes from the session loyalty store, not from the programId parameter.
        val loyaltyId = sessionData.loyalty().programId()
        return loyaltyProfile(loyaltyId)
    }

    /**
     * Processes loyalty profile data from API
     */
    private suspend fun loyaltyProfile(loyaltyId: String?): LoyaltyAccountData? {
        if (loyaltyId == null || loyaltyAccountToken.isBlank()) {
            return null
        }

        val result = repository.loyaltyAccountDetails(loyaltyId)
        if(result is Result.Success) {
            val accountData = LoyaltyMapper.responseToLoyaltyAccountData(result.data, sessionData.loyalty(), language, settings.country)

            // Mapped data is cached only if it passes validation, so an incomplete profile is
            // requested again on the next call.
            val validatedData = accountData?.let {
                checkResponseContent(it)?.also { data ->
                    sessionData.loyalty().setCustomerAccountData(data)
                    setUserDetailsFromLoyalty(data)
                }
            }
            return validatedData
        }else{
            return null
        }
    }

    /**
     * Sets user details from loyalty account data
     */
    private fun setUserDetailsFromLoyalty(accountData: LoyaltyAccountData) {
        sessionData.passenger().apply {
            setName(accountData.firstName)
            setCustLoyaltyMembershipId(accountData.membershipId)
            // Name and membership id are always overwritten. Surname and email default to empty
            // strings and replace existing values only when non-blank.
            if (accountData.surname.isNotBlank()) setSurname(accountData.surname)
            if (accountData.email.isNotBlank()) setEmail(accountData.email)
        }
    }

    /**
     * Checks if loyalty merchandising is available
     */
    suspend fun isLoyaltyMerchAvailable(): Boolean {
        return if (sessionData.loyalty().getResponse() != null) {
            sessionData.loyalty().isLoyaltyAvailable()
        } else {
            val result = fetchLoyaltyMerch()
            // Availability is false whenever the fetch fails.
            result is Result.Success && sessionData.loyalty().isLoyaltyAvailable()
        }
    }

    /**
     * Validates loyalty account data has all required fields
     */
    private fun checkResponseContent(accountData: LoyaltyAccountData?): LoyaltyAccountData? {
        // Balance, token, email and surname are not checked. For example, a blank earnTier alone
        // rejects the whole record.
        return accountData.takeIf {
            it != null && it.run {
                firstName.isNotBlank() && membershipId.isNotBlank() &&
                        earnTier.isNotBlank() && displayBalance.isNotBlank() &&
                        loyaltyUnit.isNotBlank()
            }
        }
    }
}
