/*
 * Shows WalletVoucherPromocodeMoreInfoDialog in a bare AppCompatActivity, with a Voucher passed as
 * a fragment argument, and reads the amount, trip type, minimum price and expiry views before
 * pressing use voucher. The main looper is idled after showing and after the click, since the
 * dialog's transactions and its dismissal run as posted main-thread work. The chosen code is read
 * back from preferences, through an Injector on the same application, under the presenter's
 * SELECTED_VOUCHER_CODE key.
 */
package com.caltarix.wallet

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.wallet.ApparentPriceCondition
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import com.caltarix.injector.Injector
import com.caltarix.wallet.presentation.presenter.WalletVoucherPromocodeMoreInfoPresenter
import com.caltarix.wallet.presentation.view.WalletVoucherPromocodeMoreInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The voucher details sheet shows a voucher's conditions, and "use voucher" keeps its code. */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailsDialogTest {

    @Test
    fun showsTheConditionsAndKeepsTheVoucherToUse() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val voucher = Voucher(
            voucherCode = "SPRING10", voucherCategory = VoucherCategory.GIFT_CARD_REFUND, used = false, amount = 10.0,
            currency = "EUR", endDate = null,
            voucherConditions = VoucherConditions(listOf(ApparentPriceCondition(BigDecimal("150"))), null)
        )
        val dialog = WalletVoucherPromocodeMoreInfoDialog().apply { arguments = bundleOf("VOUCHER_PROMOCODE_DETAILS_MODEL" to voucher) }
        dialog.show(activity.supportFragmentManager, "voucher")
        shadowOf(activity.mainLooper).idle()

        val root = dialog.requireView()
        // The amount 10.0 shows with two decimals as "10.00 EUR", while the minimum price
        // BigDecimal("150") below shows as "150 EUR", so the two values are formatted differently.
        assertEquals("10.00 EUR", root.requireViewById<TextView>(R.id.amount_value).text.toString())
        // The GIFT_CARD_REFUND category is shown as "Any trip (gift card)".
        assertEquals("Any trip (gift card)", root.requireViewById<TextView>(R.id.trip_type_value).text.toString())
        assertEquals("150 EUR", root.requireViewById<TextView>(R.id.min_trip_value_value).text.toString())
        assertEquals(View.VISIBLE, root.requireViewById<TextView>(R.id.min_trip_value_label).visibility)
        // a voucher without an end date shows no expiry
        assertEquals(View.GONE, root.requireViewById<TextView>(R.id.expiry_date_value).visibility)

        root.requireViewById<View>(R.id.use_voucher_button).performClick()
        shadowOf(activity.mainLooper).idle()
        // isAdded being false means the click also dismissed the sheet.
        assertFalse(dialog.isAdded)
        val preferences: PreferencesControllerInterface = Injector(activity.application).providePreferencesController()
        assertEquals("SPRING10", preferences.getStringValue(WalletVoucherPromocodeMoreInfoPresenter.SELECTED_VOUCHER_CODE))
    }
}
