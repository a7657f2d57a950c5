/*
 * Turns the interactor's price split into labelled money lines for the basket summary. It also
 * exposes the extras stream, whose changes mean the lines should be rebuilt.
 */
package garnofen.core.ui.modules.basketSummary.model

import androidx.lifecycle.ViewModel
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase

/**
 * The lines of the basket summary: pay now, pay at the desk and the total, as money texts.
 */
class BasketSummaryViewModel(
    private val paymentSummaryInteractor: PaymentSummaryInteractor,
    private val settingsUseCase: SettingsUseCase
) : ViewModel() {

    data class Line(val labelId: Int, val amount: String)

    fun priceChanges() = paymentSummaryInteractor.extrasChanges()

    fun lines(): List<Line> {
        val calculator = paymentSummaryInteractor.rentalCalculator()
        val currency = paymentSummaryInteractor.currency()
        fun money(value: Double) = UnitsConverter.doubleToMoney(value, currency)
        /**
         * listOfNotNull drops the pay-later line when takeIf yields null. With getQuotedPayLater()
         * at 0.0 the list has three lines (now, desk, total); at 25.0 it has four.
         */
        return listOfNotNull(
            Line(garnofen.core.R.string.basket_pay_now, money(calculator.getQuotedPayNow())),
            Line(garnofen.core.R.string.basket_pay_later, money(calculator.getQuotedPayLater())).takeIf { calculator.getQuotedPayLater() > 0 },
            Line(garnofen.core.R.string.basket_pay_at_desk, money(calculator.getPayAtDesk())),
            Line(garnofen.core.R.string.basket_total, money(calculator.getTotal()))
        )
    }
}
