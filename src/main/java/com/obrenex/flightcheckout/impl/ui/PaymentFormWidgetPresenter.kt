package com.obrenex.flightcheckout.impl.ui

import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption

/**
 * The card part of the payment form: runs the BIN check once the first digits of the card are
 * typed, and moves the form to the field that failed validation.
 */
internal class PaymentFormWidgetPresenter(
    private val view: View,
    binCheckPresenterFactory: BinCheckPresenter.Factory,
) {

    private val binCheckPresenter = binCheckPresenterFactory.create(view)

    /**
     * The BIN last sent, so typing further digits of the same card sends no new check.
     */
    private var checkedBin: String? = null

    fun initPresenter(shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>) {
        binCheckPresenter.initPresenter(shoppingCartCollectionOptions)
    }

    /**
     * A check runs when the number holds a BIN that was not checked yet. Deleting below the BIN
     * length forgets it, so the next complete BIN is checked again.
     */
    fun runBinCheck(creditCardNumber: CharSequence, count: Int) {
        val digits = creditCardNumber.filter { it.isDigit() }.toString()
        if (digits.length < BIN_LENGTH) {
            checkedBin = null
            return
        }
        val bin = digits.take(BIN_LENGTH)
        if (bin == checkedBin) return
        checkedBin = bin
        binCheckPresenter.checkBin(bin)
        binCheckPresenter.checkForMembershipUpdateByBin(bin)
    }

    fun scrollToCreditCardWithError() = view.scrollToCreditCardNumber()

    fun scrollToCreditCardNameWithError() = view.scrollToCreditCardName()

    fun scrollToCVVWithError() = view.scrollToCVV()

    interface View : BinCheckPresenter.View {
        /**
         * Whether the last BIN check accepted the card whose number is typed.
         */
        fun isBinCheckRight(creditCardNumber: String, length: Int): Boolean

        fun getPaymentMethodSpinnerVisibility(): Int

        fun setCreditCardTypeFromSpinner()

        fun getPaymentMethodCodeDetected(): String

        fun updateCreditCardNumber(creditCardNumber: String)

        fun validateExpirationDate(isSubmit: Boolean): Boolean

        fun onCheckAllValidations(isValid: Boolean)

        fun scrollToCreditCardNumber()

        fun scrollToCreditCardName()

        fun scrollToCVV()
    }

    interface Factory {
        fun create(view: View): PaymentFormWidgetPresenter
    }

    companion object {
        const val BIN_LENGTH = 6
    }
}
