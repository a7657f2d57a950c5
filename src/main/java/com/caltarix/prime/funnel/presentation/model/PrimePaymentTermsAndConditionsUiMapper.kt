package com.caltarix.prime.funnel.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import java.math.BigDecimal

/**
 * The payment terms of the Prime subscription being bought: after its free trial (if the offer has one) at
 * the renewal price, or paid monthly by the bank; the price in the market's currency.
 */
class PrimePaymentTermsAndConditionsUiMapper(
    private val localizables: GetLocalizablesInterface,
    private val market: Market
) {
    fun map(price: BigDecimal, freeTrialDuration: Int) = PrimePaymentTermsAndConditionsUiModel(
        text = if (freeTrialDuration > 0) localizables.getString(FREE_TRIAL_KEY, freeTrialDuration.toString(), price.formatted())
        else localizables.getString(YEARLY_KEY, price.formatted()),
        termsLink = localizables.getString(TERMS_LINK_KEY)
    )

    fun mapMonthlyByBank(renewalPrice: BigDecimal, duration: Int) = PrimePaymentTermsAndConditionsUiModel(
        text = localizables.getString(MONTHLY_BY_BANK_KEY, renewalPrice.formatted(), duration.toString()),
        termsLink = localizables.getString(TERMS_LINK_KEY)
    )

    private fun BigDecimal.formatted() = market.localeEntity.getLocalizedCurrencyValue(toDouble())

    private companion object {
        const val FREE_TRIAL_KEY = "prime_payment_terms_free_trial"
        const val YEARLY_KEY = "prime_payment_terms_yearly"
        const val MONTHLY_BY_BANK_KEY = "prime_payment_terms_monthly_by_bank"
        const val TERMS_LINK_KEY = "prime_payment_terms_link"
    }
}
