/*
 * Builds the voucher details sheet from a Voucher and handles its two buttons. setContent must be
 * called first: it keeps the view, then fills each section through the View interface with texts
 * looked up in localizables by the keys below. The click handlers reach the view only while it is
 * kept, so after onViewDestroyed they change nothing on screen, though onUseVoucherClicked still
 * saves the code.
 */
package com.caltarix.wallet.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.wallet.Voucher
import java.util.Locale
import javax.inject.Inject

/**
 * Fills the voucher details sheet: amount, trip type, the optional expiry date and minimum trip value,
 * and the steps to redeem it. "Use voucher" keeps the voucher's code for the next booking and closes
 * the sheet.
 */
class WalletVoucherPromocodeMoreInfoPresenter @Inject constructor(
    private val localizables: GetLocalizablesInterface,
    private val preferencesController: PreferencesControllerInterface,
) {
    /**
     * Null before setContent and after onViewDestroyed; the ?. calls below depend on this.
     */
    private var view: View? = null

    fun setContent(view: View, voucher: Voucher) {
        this.view = view
        with(view) {
            setupCloseButton()
            setupTitle(localizables.getString(TITLE))
            setupAmount(
                localizables.getString(AMOUNT),
                String.format(Locale.getDefault(), "%.2f %s", voucher.amount, voucher.currency)
            )
            setupTripType(
                localizables.getString(TRIP_TYPE),
                localizables.getString(TRIP_TYPE_VALUE + voucher.voucherCategory.name.lowercase(Locale.ROOT))
            )
            // Without an end date, the expiry row is never set up.
            voucher.endDate?.let { setupExpiryDate(localizables.getString(EXPIRY_DATE), it) }
            // Only the first apparent-price condition is shown. toPlainString writes it without an
            // exponent, so 50 with currency EUR gives "50 EUR".
            voucher.voucherConditions.apparentPriceConditions.firstOrNull()?.let {
                setupMinTripValue(localizables.getString(MIN_TRIP_VALUE), "${it.minApparentPrice.toPlainString()} ${voucher.currency}")
            }
            setupHowToReedemSection(
                localizables.getString(REDEEM_HEADER),
                localizables.getString(REDEEM_STEP + 1),
                localizables.getString(REDEEM_STEP + 2),
                localizables.getString(REDEEM_STEP + 3),
                localizables.getString(REDEEM_STEP + 4),
            )
            setupUseVoucherButton(localizables.getString(USE_VOUCHER))
        }
    }

    fun onCloseDialogClicked() {
        view?.closeDialog()
    }

    fun onUseVoucherClicked(voucher: Voucher) {
        // The code is saved under SELECTED_VOUCHER_CODE, the only public key here, before the
        // sheet closes, so it stays in preferences after the sheet is gone.
        preferencesController.saveStringValue(SELECTED_VOUCHER_CODE, voucher.voucherCode)
        view?.closeDialog()
    }

    fun onViewDestroyed() {
        // Drops the reference so that the presenter no longer holds the destroyed view.
        view = null
    }

    interface View {
        fun setupCloseButton()
        fun setupTitle(label: String)
        fun setupAmount(label: String, value: String)
        fun setupTripType(label: String, value: String)
        fun setupExpiryDate(label: String, value: String)
        fun setupMinTripValue(label: String, value: String)
        fun setupValidDestinations(label: String, value: String)
        fun setupValidAirlines(label: String, value: String)
        fun setupHowToReedemSection(
            headerLabel: String,
            stepOneLabel: String,
            stepTwoLabel: String,
            stepThreeLabel: String,
            stepFourLabel: String
        )
        fun setupUseVoucherButton(label: String)
        fun closeDialog()
    }

    companion object {
        const val SELECTED_VOUCHER_CODE = "wallet_selected_voucher_code"
        private const val TITLE = "wallet_voucher_details_title"
        private const val AMOUNT = "wallet_voucher_details_amount"
        private const val TRIP_TYPE = "wallet_voucher_details_trip_type"
        private const val TRIP_TYPE_VALUE = "wallet_voucher_details_trip_type_"
        private const val EXPIRY_DATE = "wallet_voucher_details_expiry_date"
        private const val MIN_TRIP_VALUE = "wallet_voucher_details_min_trip_value"
        private const val REDEEM_HEADER = "wallet_voucher_details_redeem_header"
        private const val REDEEM_STEP = "wallet_voucher_details_redeem_step_"
        private const val USE_VOUCHER = "wallet_voucher_details_use_voucher"
    }
}
