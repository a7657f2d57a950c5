package garnofen.core.ui.modules.basketSummary.model

import androidx.lifecycle.LiveData
import garnofen.core.data.internal.Extra
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.payLater.PaymentOptions

/**
 * The price split of the booking being made: the chosen car's rate (paid now) and its counter charges
 * (paid at the desk), with the extras added to the part they are paid in and the premium cover, when
 * picked, paid now. With pay later chosen, only the premium cover is paid now and the car's rate later.
 */
class PaymentSummaryInteractor(private val sessionData: SessionData) {

    fun rentalCalculator(): RentalCalculator {
        val car = sessionData.transport().rentalItem()
        val payNow = car?.quotedPayNow ?: 0.0
        val payAtDesk = ((car?.totalPrice ?: 0.0) - payNow).coerceAtLeast(0.0)
        val insurance = sessionData.insurance()
        val premium = if (insurance.selectedType.let { it != null && it != InsuranceModelData.LIMITED_TYPE &&
                it != InsuranceModelData.NO_COVER_TYPE && it != InsuranceModelData.ZERO_EXCESS_TYPE }) {
            insurance.premiumAmount ?: 0.0
        } else {
            0.0
        }
        val extras = sessionData.extras().values()
        val rentalCore = sessionData.rentalCore()
        if (rentalCore.isPayLaterFeatureEnabled && rentalCore.payLaterOptionSelected == PaymentOptions.PAY_LATER) {
            return PayLaterBasketCalculator(premium, payNow, payAtDesk, payAtDesk, true,
                extras.filter { it.isPrePayExtra }, extras.filterNot { it.isPrePayExtra }, premium, payNow)
        }
        return BasketCalculator(
            premium, premium,
            payNow, payNow,
            payAtDesk, payAtDesk,
            true,
            extras.filter { it.isPrePayExtra },
            extras.filterNot { it.isPrePayExtra }
        )
    }

    /** Tells of each change of the extras, which changes the prices. */
    fun extrasChanges(): LiveData<List<Extra>> = sessionData.extras().providerLiveData

    /** The currency the prices are in: the car's, else the session's. */
    fun currency(): String = sessionData.transport().rentalItem()?.currencyCode ?: sessionData.settings().currency
}
