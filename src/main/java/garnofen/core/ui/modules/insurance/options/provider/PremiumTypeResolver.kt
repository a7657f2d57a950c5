/*
 * Picks the premium cover type from the passenger's country code, which is held in the session
 * settings.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/**
 * The premium cover that applies to the driver's country of residence.
 */
class PremiumTypeResolver(private val sessionData: SessionData) {
    /**
     * The match is exact and case-sensitive: "NZ" gives PREMIUM_TYPE_AWN_NZ, while "nz" or any
     * unlisted code falls to PREMIUM_TYPE.
     */
    fun premiumType(): Int =
        when (sessionData.settings().getPassengerCountryCode(sessionData.passenger())) {
            "CH" -> InsuranceModelData.PREMIUM_TYPE_SWISS
            "AU" -> InsuranceModelData.PREMIUM_TYPE_AWN_AU
            "NZ" -> InsuranceModelData.PREMIUM_TYPE_AWN_NZ
            "CA" -> InsuranceModelData.PREMIUM_TYPE_CA
            else -> InsuranceModelData.PREMIUM_TYPE
        }
}
