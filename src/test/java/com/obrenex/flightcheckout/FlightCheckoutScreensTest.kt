package com.obrenex.flightcheckout

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.TripSharedRootModule
import com.caltarix.data.app
import com.caltarix.data.entryPoint
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.google.gson.Gson
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.ui.FlightCheckoutActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.FlightCheckoutOperations
import server.StandInServer

/**
 * The payment page as the app starts it: FlightCheckoutActivity on the funnel's cart, its widgets,
 * view models and data sources made by the app's graph, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutScreensTest {

    private val app: CaltarixApp = app()

    /** FC-1: a new card paid from the page's purchase button confirms the booking and ends the page. */
    @Test
    fun paysTheCartFromThePaymentPage() {
        val page = openPaymentPage(cartWithCard(41, "120.00"))
        val activity = page.get()
        enterCard(activity, "4111 1111 1111 1111", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(41L, shadowOf(activity).resultIntent.getLongExtra(FlightCheckoutActivity.EXTRA_BOOKING_ID, 0))
        assertEquals("/mobile-api/msl/confirm", StandInServer.requests().last { it.method() == "POST" }.path())
    }

    /** FC-10: a repriced booking asks on the page's repricing sheet; confirming pays the new price. */
    @Test
    fun confirmsTheNewPriceOnTheRepricingSheet() {
        val activity = openPaymentPage(cartWithCard(43, "120.00")).get()
        enterCard(activity, "4000 0000 0000 3238", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "RepricingBottomSheetDialogFragment" } }
        val sheet = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "RepricingBottomSheetDialogFragment" }
        assertEquals("€130.00", sheet.requireView().findViewById<TextView>(R.id.newPriceTv)!!.text.toString())

        sheet.requireView().findViewById<View>(R.id.confirmBtn)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val paid = StandInServer.requests().last { it.path() == "/mobile-api/msl/confirm" }.json()
        assertEquals(130.0, paid["paymentData"].asJsonObject["bookingRequest"].asJsonObject["expectedPrice"].asJsonObject["amount"].asDouble, 0.0)
    }

    /** FC-4: the wallet's promo code for the booking is offered on the page; applying it discounts the cart. */
    @Test
    fun appliesTheWalletPromoCode() {
        val activity = openPaymentPage(cartWithCard(45, "120.00")).get()
        waitFor { activity.findViewById<TextView>(R.id.wallet_promo_code_id_text_view)!!.text.toString() == "WALLET-45" }
        activity.findViewById<View>(R.id.wallet_promo_code_apply_button)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.promo_code_applied_id_text_view)!!.text.toString() == "WALLET-45" }
        val cart = app.entryPoint<TripSharedRootModule.TripStandInsEntryPoint>().tripShoppingCart().obtain()!!
        assertEquals(0, BigDecimal("110.0").compareTo(cart.totalPrice))
    }

    /** FC-6: "show all" opens the wallet's vouchers; applying one adds it to the cart as a voucher code. */
    @Test
    fun appliesAVoucherFromTheVoucherList() {
        val page = openPaymentPage(cartWithCard(44, "120.00")).get()
        waitFor { StandInServer.requests().any { it.path() == "/mobile-api/msl/wallet/vouchers" } }
        page.findViewById<View>(R.id.showAllTv)!!.performClick()
        val list = Robolectric.buildActivity(
            com.obrenex.flightcheckout.impl.ui.WalletVoucherActivity::class.java, shadowOf(page).nextStartedActivity
        ).setup().get()
        val recycler = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        waitFor {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
            recycler.findViewById<View>(R.id.toggleBtn) != null
        }
        recycler.findViewById<View>(R.id.toggleBtn)!!.performClick()
        waitFor { StandInServer.requests().any { it.path() == "/mobile-api/msl/shoppingCart/addProducts" } }
        val added = StandInServer.requests().last { it.path() == "/mobile-api/msl/shoppingCart/addProducts" }.json()
        val code = added["promotionalCodes"].asJsonArray[0].asJsonObject
        assertEquals("VOUCHER-15" to true, code["code"].asString to code["voucher"].asBoolean)
        waitFor { app.entryPoint<TripSharedRootModule.TripStandInsEntryPoint>().tripShoppingCart().obtain()?.promoCodes?.isNotEmpty() == true }
        assertEquals(0, BigDecimal("105.00").compareTo(app.entryPoint<TripSharedRootModule.TripStandInsEntryPoint>().tripShoppingCart().obtain()!!.totalPrice))
    }

    private fun openPaymentPage(cart: ShoppingCart) =
        Robolectric.buildActivity(FlightCheckoutActivity::class.java).also {
            app.entryPoint<TripSharedRootModule.TripStandInsEntryPoint>().tripShoppingCart().store(cart)
            FlightCheckoutOperations.putShoppingCart(Gson().toJson(cart))
        }.setup().also { idle() }

    private fun enterCard(activity: Activity, number: String, cvv: String) {
        activity.findViewById<View>(R.id.rbtnCreditCard)!!.performClick()
        activity.findViewById<EditText>(R.id.etCreditCardNumber)!!.setText(number)
        activity.findViewById<EditText>(R.id.etNameOnCard)!!.setText("ANA RUIZ")
        activity.findViewById<EditText>(R.id.etCreditCardCVV)!!.setText(cvv)
        activity.findViewById<android.widget.Spinner>(R.id.spYearDate)!!.run { setSelection(count - 1) }
        idle()
    }

    private fun cartWithCard(bookingId: Long, total: String) = cart(bookingId, total).copy(
        collectionOptions = listOf(
            ShoppingCartCollectionOption(
                CollectionMethod(CollectionMethodType.CREDITCARD, CollectionMethod.CreditCardType("VI", "Visa")),
                BigDecimal.ZERO, emptyList()
            )
        )
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out; requests=${StandInServer.requests().map { it.method() + " " + it.path() }} dialog=${org.robolectric.shadows.ShadowDialog.getLatestDialog()} " +
            "alert=${org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message }}", condition())
    }

}
