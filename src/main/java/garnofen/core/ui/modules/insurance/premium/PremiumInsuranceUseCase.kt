package garnofen.core.ui.modules.insurance.premium

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository
import garnofen.core.utils.Result

/**
 * Fetches the premium cover quote once per chosen car and keeps it in the session.
 */
class PremiumInsuranceUseCase(
    private val repository: InsuranceRepository,
    private val sessionData: SessionData
) {
    suspend fun loadPremiumQuote(): Boolean {
        if (sessionData.insurance().quote != null) return true
        val result = repository.insuranceQuote()
        if (result is Result.Success) sessionData.insurance().update(result.data)
        return result is Result.Success
    }
}
