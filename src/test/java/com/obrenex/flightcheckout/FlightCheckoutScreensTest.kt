package com.obrenex.flightcheckout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.accommodation.composedTexts
import com.caltarix.accommodation.root
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.Location
import com.caltarix.domain.entities.shoppingcart.response.Section
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import com.caltarix.flightdetails.FlightDetailsActivity
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.app.android.R as AppR
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.app
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.loadCart
import com.caltarix.data.reloadCart
import com.caltarix.domain.entities.Step
import com.caltarix.data.bookingflow.repository.ItineraryRepositoryPrePurchaseImpl
import com.caltarix.data.entryPoint
import com.caltarix.data.setPrimeMember
import com.caltarix.dataodigeo.di.bridge.provideDeprecatedDataEntryPoint
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.response.Carrier
import com.caltarix.data.trackedEvents
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.ui.FlightCheckoutActivity
import com.obrenex.flightcheckout.impl.ui.DynamicMessageFragmentDialog
import com.obrenex.flightcheckout.impl.ui.InvoiceDetailsDialogFragment
import com.obrenex.flightcheckout.impl.ui.PricingBreakdownFragment
import com.obrenex.flightcheckout.impl.ui.TacDialogFragment
import com.obrenex.flightcheckout.impl.ui.WalletCreditBottomSheetDialogFragment
import com.obrenex.flightcheckout.impl.ui.WalletCreditFragment
import com.obrenex.flightcheckout.impl.ui.WalletVoucherActivity
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/**
 * The payment page as the app starts it: FlightCheckoutActivity on the funnel's cart, its widgets,
 * view models and data sources made by the app's graph, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutScreensTest {

    private val app: CaltarixApp = app()

    /**
     * A new card paid from the page's purchase button confirms the booking and ends the page.
     * The opened page reached the graph's external trackers (its screen and domain event); the purchase
     * reached the flexible products' tracker once (the cart's cancel-for-any-reason cover), told that the logged-in
     * user's saved cards were not used and started the payment-to-confirmation trace with the funnel's airline;
     * the payment's analytics carry the funnel's search and carriers, and the paid booking its attribution event
     * and the Prime member's subscription event.
     */
    @Test
    fun paysTheCartFromThePaymentPage() {
        storeFunnelSearch()
        app.setPrimeMember(true)
        app.dependencyInjector.providePreferencesController().run {
            saveStringValue(TokenController.ACCESS_TOKEN, "token-ana")
            saveStringValue("booking_flow_airlines_selected", "IB")
        }
        val cover = InsuranceShoppingItem("c4ar", 9.0, InsuranceShoppingItem.Insurance("c4ar", "cancellation_for_any_reason", "AXA", emptyList()))
        val page = openPaymentPage(cartWithCard(41, "120.00").copy(insuranceShoppingItems = listOf(cover)))
        val activity = page.get()
        waitFor { activity.findViewById<ViewGroup>(R.id.llSavePaymentMethods)!!.childCount == 4 }
        enterCard(activity, "4111 1111 1111 1111", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(41L, shadowOf(activity).resultIntent.getLongExtra(FlightCheckoutActivity.EXTRA_BOOKING_ID, 0))
        assertEquals("/mobile-api/msl/confirm", StandInServer.requests().last { it.method() == "POST" }.path())
        assertTrue("screen_view {screen_name=/BF/A_app/flights/payment/}" in trackedEvents())
        assertEquals(1, trackedEvents().count { it == "flights_pay_page {action=ancillary_selection, label=ancillary_product_selected_cat:ANYREASON_pol:CANCELLATION_FOR_ANY_REASON_pag:payfl}" })
        assertTrue("flights_pay_page {action=payment_details, label=payment_method_selected_CC_saved_used_not}" in trackedEvents())
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").any { it.msg == "trace paymentToConfirmationTrace {parameter=IB}" })
        assertTrue("flights_pay_page {action=unlocked, label=subscriber_included_booking_user:paidprime}" in trackedEvents())
        waitFor { ShadowLog.getLogsForTag("AppsFlyer").any { it.msg == "event flight_order {total_basket_value=120.00, promo_code=false, " +
            "promo_code_value=, payment_details_saved=false, ref_id=41}" } }
        assertTrue(ShadowLog.getLogsForTag("DomainEvents").any { it.msg == DomainEvent.ScreenLoaded(DomainEventScreen.PAYMENT).toString() })
        waitFor { "add_payment_info {coupon=0, currency=EUR, value=120.0}" in trackedEvents() }
    }

    /**
     * The trip paid on the page joins the user's trips on the device: the trip details screen opens it,
     * without asking the bookings server, with its route, its carrier (in the airport offers that it asks for)
     * and its travellers with the checked bags bought in the cart (on its flight details page).
     */
    @Test
    fun opensThePaidTripInTheTripDetails() {
        val travellers = listOf(
            Traveller(1, "Ana", "Ruiz", "Gil", TravellerType.ADULT, 0L, listOf(BaggageSelectionResponse(BaggageDescriptor(2, 46), null,
                BigDecimal("60"), BaggageApplicationLevel.SEGMENT, SegmentTypeIndex.FIRST))),
            Traveller(2, "Luis", "Sanz", "Mora", TravellerType.ADULT, 0L, emptyList()),
            Traveller(3, "Eva", "Sanz", "Ruiz", TravellerType.CHILD, 0L, emptyList())
        )
        val activity = openPaymentPage(cartWithCard(485, "485.00").copy(travellers = travellers)).get()
        enterCard(activity, "4111 1111 1111 1111", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.isFinishing }

        StandInServer.clearRequests()
        val trip = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(app, "485")).setup().get()
        fun asked(operation: String) = StandInServer.requests().filter { it.operationName() == operation }
        waitFor { asked("SearchFastTrackOffers").isNotEmpty() }
        assertEquals("Barcelona - Amsterdam", trip.findViewById<TextView>(AppR.id.bookingTripOriginDestinationLabelTV)!!.text.toString())
        assertEquals("3", trip.findViewById<TextView>(AppR.id.paxCounter)!!.text.toString())
        // The trip is the device's (the bookings server is not asked for it), a return trip flown by the carrier.
        assertTrue(asked("GetBooking").isEmpty())
        assertEquals(TripType.RETURN, app.dependencyInjector.dataInjector.provideBookingsRepository().getStoredBooking("485")!!.itinerary.tripType)
        assertEquals(listOf("KL", "KL"), asked("SearchFastTrackOffers").single().json()["variables"].asJsonObject["request"]
            .asJsonObject["sections"].asJsonArray.map { it.asJsonObject["flightNumber"].asString })

        trip.findViewById<View>(AppR.id.btDetails)!!.performClick()
        val details = Robolectric.buildActivity(FlightDetailsActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
        waitFor { "Eva Sanz Ruiz" in composedTexts(details.root()) }
        val outbound = composedTexts(details.root())
        assertEquals(listOf("Checked bags", "46 kg in total", "2 pieces"), outbound.dropWhile { it != "Ana Ruiz Gil" }.dropWhile { it != "Checked bags" }.take(3))
        assertEquals(listOf("Checked bag", "Not included"), outbound.dropWhile { it != "Luis Sanz Mora" }.dropWhile { it != "Checked bag" }.take(2))
    }

    /** A cart insurance whose conditions link has no protocol: the paid trip still joins the user's trips, without that link. */
    @Test
    fun storesThePaidTripWhenAnInsuranceLinkIsMalformed() {
        val link = InsuranceShoppingItem.ConditionsUrl(InsuranceConditionsUrlType.BASIC, "www.axa.com/conditions.pdf")
        val cover = InsuranceShoppingItem("c4ar", 9.0, InsuranceShoppingItem.Insurance("c4ar", "cancellation_for_any_reason", "AXA", listOf(link)))
        val activity = openPaymentPage(cartWithCard(487, "120.00").copy(insuranceShoppingItems = listOf(cover))).get()
        enterCard(activity, "4111 1111 1111 1111", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(app.dependencyInjector.dataInjector.provideBookingsRepository().getStoredBooking("487"))
    }

    /**
     * A card that needs 3-D Secure goes to the bank's page; its link back to the page resumes and confirms the booking.
     * The page opened cold from the payment link, before any payment, resumes nothing and shows no refusal.
     */
    @Test
    fun resumesThePaymentWhenTheBankLinksBack() {
        val page = Robolectric.buildActivity(FlightCheckoutActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("caltarix://payment")))
            .also { app.loadCart(cartWithCard(53, "120.00")) }.setup().also { idle() }
        val activity = page.get()
        assertNull(ShadowDialog.getLatestDialog())
        enterCard(activity, "4000 0000 0000 3220", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val bank = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bank.action)

        // The user authorises on the bank's page, which links back to the page's payment deeplink.
        val authorised = OkHttpClient().newCall(
            Request.Builder().url(bank.dataString!!.substringBefore('?')).post("".toRequestBody()).build()
        ).execute().use { it.body!!.string() }
        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(authorised.substringAfter("href=\"").substringBefore('"'))))
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("/mobile-api/msl/resume", StandInServer.requests().last { it.method() == "POST" }.path())
        assertEquals(1, StandInServer.requests().count { it.path() == "/mobile-api/msl/resume" })
    }

    /**
     * The logged-in user's saved cards show on the form, the expired and the not accepted ones
     * disabled; the picked card pays once its CVV is typed.
     */
    @Test
    fun paysWithAPickedSavedCard() {
        app.dependencyInjector.providePreferencesController().saveStringValue(TokenController.ACCESS_TOKEN, "token-ana")
        val activity = openPaymentPage(cartWithCard(54, "120.00")).get()
        val rows = activity.findViewById<ViewGroup>(R.id.llSavePaymentMethods)!!
        waitFor { rows.childCount == 4 }
        val (first, second, expired, amex) = (0 until 4).map { rows.getChildAt(it) }
        fun radio(row: View) = row.findViewById<RadioButton>(R.id.rbtnPaymentMethod)!!
        fun error(row: View) = row.findViewById<TextView>(R.id.tvSavedPaymentMethodError)!!.text.toString()
        assertTrue(radio(first).isChecked)
        assertEquals(listOf(true, true, false, false), listOf(first, second, expired, amex).map { radio(it).isEnabled })
        assertEquals("This card has expired", error(expired))
        assertEquals("This card is not accepted for this booking", error(amex))

        radio(second).performClick()
        assertFalse(radio(first).isChecked)
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        idle()
        val cvv = second.findViewById<TextInputLayout>(R.id.tilSavedPaymentMethodCVV)!!
        assertEquals("Enter a valid CVV", cvv.error.toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag(DynamicMessageFragmentDialog.TAG))

        cvv.editText!!.setText("456")
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.isFinishing }
        val card = StandInServer.requests().last { it.path() == "/mobile-api/msl/confirm" }.json()["paymentData"]
            .asJsonObject["bookingRequest"].asJsonObject["creditCardRequest"].asJsonObject
        assertEquals("4242424242424242" to "456", card["cardNumber"].asString to card["cardSecurityNumber"].asString)
        assertTrue("flights_pay_page {action=payment_details, label=payment_method_selected_CC_saved_used}" in trackedEvents())
    }

    /** A repriced booking asks on the page's repricing sheet; confirming pays the new price. */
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

    /**
     * The wallet's promo code for the booking is offered on the page; applying it discounts the price panel,
     * removing it (confirmed) restores it, and the payment is sent at the price shown.
     */
    @Test
    fun appliesAndRemovesTheWalletPromoCode() {
        val activity = openPaymentPage(cartWithCard(45, "120.00")).get()
        waitFor { activity.findViewById<TextView>(R.id.wallet_promo_code_id_text_view)!!.text.toString() == "WALLET-45" }
        activity.findViewById<View>(R.id.wallet_promo_code_apply_button)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.promo_code_applied_id_text_view)!!.text.toString() == "WALLET-45" }
        waitFor { panelTotal(activity) == "€110.00" }
        // The server keeps the code: the cart reloaded at the payment step still holds it.
        assertEquals(listOf("WALLET-45"), app.reloadCart(45, Step.PAYMENT).promoCodes?.map { it.code })

        activity.findViewById<View>(R.id.promo_code_applied_container)!!.performClick()
        clickDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitFor { activity.findViewById<View>(R.id.promo_code_applied_container)!!.visibility == View.GONE }
        assertEquals("/mobile-api/msl/shoppingCart/removeProducts", StandInServer.requests().last { it.method() == "POST" }.path())
        waitFor { panelTotal(activity) == "€120.00" }
        assertEquals(120.0, payAndGetSentAmount(activity), 0.0)
    }

    /**
     * The older promo code view shows the server's refusal, validates a wallet code (the price panel shows the
     * discount), and deletes it on confirmation; the payment is sent at the price shown.
     */
    @Test
    fun validatesAndDeletesACodeInThePromoCodeView() {
        val activity = openPaymentPage(cartWithCard(46, "120.00")).get()
        activity.findViewById<View>(R.id.btnExpandPromoCode)!!.performClick()
        val code = activity.findViewById<EditText>(R.id.etPromoCode)!!
        code.setText("NOPE-1")
        activity.findViewById<View>(R.id.btnValidatePromoCode)!!.performClick()
        val input = activity.findViewById<TextInputLayout>(R.id.tilPromoCode)!!
        waitFor { input.error != null }
        assertEquals("This promo code is not valid", input.error.toString())

        code.setText("WALLET-46")
        activity.findViewById<View>(R.id.btnValidatePromoCode)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.tvValidCode)!!.text.toString() == "WALLET-46" }
        waitFor { panelTotal(activity) == "€110.00" }

        activity.findViewById<View>(R.id.ivDeletePromoCode)!!.performClick()
        clickDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitFor { activity.findViewById<View>(R.id.llValidPromoCodeContainer)!!.visibility == View.GONE }
        waitFor { panelTotal(activity) == "€120.00" }
        assertEquals(120.0, payAndGetSentAmount(activity), 0.0)
    }

    /**
     * The wallet's credit shows on the payment form only for a booking that has credit (none, answered 204:
     * no widget); its switch applies it, taking it off the price panel and the payment, and a tap opens its info sheet.
     */
    @Test
    fun appliesTheWalletCreditAndOpensItsInfo() {
        val noCredit = openPaymentPage(cartWithCard(40, "120.00")).get()
        waitFor { StandInServer.requests().any { it.path() == "/mobile-api/msl/wallet/credit/40" } }
        idle()
        assertFalse(fragment<WalletCreditFragment>(noCredit).requireView().isShown)

        val activity = openPaymentPage(cartWithCard(47, "120.00")).get()
        val widget = fragment<WalletCreditFragment>(activity)
        val info = widget.requireView().findViewById<TextView>(R.id.infoTv)!!
        waitFor { info.text.contains("25") }
        assertTrue(widget.requireView().isShown)
        widget.requireView().findViewById<View>(R.id.toggleS)!!.run { isPressed = true; performClick() }
        waitFor { StandInServer.requests().any { it.path().startsWith("/mobile-api/msl/wallet/credit/") && it.method() == "POST" } }
        assertEquals("true", StandInServer.requests().last { it.method() == "POST" }.json()["applied"].asString)
        waitFor { panelTotal(activity) == "€95.00" }

        widget.requireView().performClick()
        idle()
        assertTrue(widget.childFragmentManager.findFragmentByTag("WalletCreditBottomSheetDialogFragment") is WalletCreditBottomSheetDialogFragment)
        assertEquals(95.0, payAndGetSentAmount(activity), 0.0)
    }

    /**
     * The panel shows the cart's total; its toggle opens the breakdown of the payment step's items,
     * the tickets counted from the funnel's search, the discount of an applied code, and a member's Prime row.
     */
    @Test
    fun showsThePricingBreakdown() {
        storeFunnelSearch()
        app.setPrimeMember(true)
        val items = listOf(PricingBreakdownItem(PricingBreakdownItemType.ADULTS_PRICE, BigDecimal("200"), 2, null, null))
        val activity = openPaymentPage(cart(48, "200.00", items)).get()
        val panel = fragment<PricingBreakdownFragment>(activity).requireView()
        waitFor { panelTotal(activity) == "€200.00" }
        waitFor { activity.findViewById<TextView>(R.id.wallet_promo_code_id_text_view)!!.text.toString() == "WALLET-48" }
        activity.findViewById<View>(R.id.wallet_promo_code_apply_button)!!.performClick()
        waitFor { panelTotal(activity) == "€190.00" }
        val rows = panel.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(View.GONE, rows.visibility)
        panel.findViewById<View>(R.id.toggleBtn)!!.performClick()
        waitFor { layOut(rows).findViewById<View>(R.id.amountTv) != null }
        val amounts = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.amountTv)?.text?.toString() }
        assertEquals(listOf("€200.00", "-€10.00", "€190.00"), amounts)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.membershipTv)!!.visibility)
    }

    /**
     * In a market that invoices (the device's, Spain) and in the billing-info experiment, the page shows
     * the invoice widget; its form refuses a missing postal code, then returns the details to the page. The page
     * and the form show words, no text key.
     */
    @Test
    fun returnsTheInvoiceDetailsToThePage() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("es", "ES"))
        System.setProperty("caltarix.ab.BBU_BBUSTERS3458", "true")
        val activity = try {
            openPaymentPage(cartWithCard(49, "120.00")).get()
        } finally {
            Locale.setDefault(locale)
            System.clearProperty("caltarix.ab.BBU_BBUSTERS3458")
        }
        val invoice = activity.findViewById<View>(AppR.id.flightCheckoutInvoice)!!
        assertTrue(invoice.isShown)
        assertEquals("Invoice" to "Add your billing details",
            invoice.findViewById<TextView>(R.id.titleTv)!!.text.toString() to invoice.findViewById<TextView>(R.id.subtitleTv)!!.text.toString())
        assertEquals(emptyList<String>(), textKeysShown(activity.window.decorView))
        invoice.performClick()
        idle()
        val form = fragment<InvoiceDetailsDialogFragment>(activity).requireView()
        form.findViewById<EditText>(R.id.etName)!!.setText("Ana")
        form.findViewById<EditText>(R.id.etSurname)!!.setText("Ruiz")
        form.findViewById<EditText>(R.id.etAddress)!!.setText("Calle Mayor 1")
        form.findViewById<EditText>(R.id.etCity)!!.setText("Madrid")
        form.findViewById<EditText>(R.id.etCountry)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 0, 0) }
        form.findViewById<View>(R.id.btnConfirm)!!.performClick()
        idle()
        assertEquals("Enter your postal code", form.findViewById<TextInputLayout>(R.id.tilZip)!!.error.toString())
        assertEquals(emptyList<String>(), textKeysShown(form))

        form.findViewById<EditText>(R.id.etZip)!!.setText("28001")
        form.findViewById<View>(R.id.btnConfirm)!!.performClick()
        idle()
        assertEquals("Ana, Madrid", invoice.findViewById<TextView>(R.id.subtitleTv)!!.text.toString())
    }

    /** The terms title opens the links dialog; each of its four links opens its document's address and closes the dialog. */
    @Test
    fun opensADocumentFromTheTermsDialog() {
        val activity = openPaymentPage(cartWithCard(50, "120.00")).get()
        val links = mapOf(
            R.id.helpCenter to ("Help centre" to "https://help.caltarix.example/refunds"),
            R.id.privacyNotice to ("Privacy notice" to "https://www.caltarix.example/privacy-policy"),
            R.id.airlineConditions to ("Airline conditions" to "https://www.caltarix.example/airline-conditions"),
            R.id.paymentConditions to ("Terms and conditions" to "https://www.caltarix.example/terms-and-conditions"),
        )
        links.forEach { (id, document) ->
            activity.findViewById<View>(AppR.id.flightCheckoutTac)!!.findViewById<View>(R.id.titleTv)!!.performClick()
            idle()
            val dialog = fragment<TacDialogFragment>(activity)
            val link = dialog.requireView().findViewById<TextView>(id)!!
            assertEquals(document.first, link.text.toString().takeIf { link.isShown })
            link.performClick()
            idle()
            assertEquals(document.second, shadowOf(activity).nextStartedActivity.dataString)
            assertTrue(dialog.isRemoving || !dialog.isAdded)
        }
    }

    /** The typed card's BIN shows its brand, a Mastercard its own image; a brand that the cart does not take shows the generic card. */
    @Test
    fun showsTheBrandOfTheTypedCard() {
        val mastercard = ShoppingCartCollectionOption(
            CollectionMethod(CollectionMethodType.CREDITCARD, CollectionMethod.CreditCardType("MD", "Mastercard")), BigDecimal.ZERO, emptyList()
        )
        val cart = cartWithCard(56, "120.00")
        val activity = openPaymentPage(cart.copy(collectionOptions = cart.collectionOptions.orEmpty() + mastercard)).get()
        activity.findViewById<View>(R.id.rbtnCreditCard)!!.performClick()
        val brand = activity.findViewById<android.widget.ImageView>(R.id.creditCardImage)!!
        listOf("5555 5555 5555 4444" to AppR.drawable.cc_md, "3782 822463 10005" to AppR.drawable.cc_cu, "4111 1111 1111 1111" to AppR.drawable.cc_vi)
            .forEach { (number, image) ->
                activity.findViewById<EditText>(R.id.etCreditCardNumber)!!.setText(number)
                waitFor { shadowOf(brand.drawable).createdFromResId == image }
            }
    }

    /** A voucher's "more details" sheet shows its booking, code, minimum price and expiry date. */
    @Test
    fun showsAVoucherConditions() {
        val (_, list) = openVoucherList(57)
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (0 until layOut(recycler).childCount).count { recycler.getChildAt(it).findViewById<View>(R.id.moreDetailsTv) != null } == 2 }
        (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<View>(R.id.moreDetailsTv) }.last().performClick()
        idle()
        val sheet = list.supportFragmentManager.fragments.single { it.javaClass.simpleName == "WalletVoucherConditionBottomSheetDialogFragment" }
        val description = sheet.requireView().findViewById<TextView>(R.id.descriptionTv)!!
        waitFor { description.text.isNotEmpty() }
        // The server's end date (31 January 2020, 23:59:59 UTC) is shown in the device's time zone.
        val endDay = java.text.SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(java.util.Date(1580515199000))
        assertEquals(
            listOf("Booking ID: 57", "Voucher code: VOUCHER-20", "This voucher of 20 can be used on bookings of 10 or more.", "Valid until $endDay"),
            description.text.lines().take(5).filter { it.isNotEmpty() }
        )
    }

    /**
     * "show all" opens the wallet's vouchers; applying one adds it to the cart as a voucher code, off the price panel and the payment.
     * On a cart below the voucher's minimum price (50) the server refuses it: the price stays.
     */
    @Test
    fun appliesAVoucherFromTheVoucherList() {
        val (cheapPage, cheapList) = openVoucherList(42, "45.00")
        val cheapRecycler = cheapList.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { layOut(cheapRecycler).findViewById<TextView>(R.id.messageTv)?.text?.toString() == "This voucher can't be used on this booking" }
        cheapRecycler.findViewById<View>(R.id.toggleBtn)!!.performClick()
        waitFor { StandInServer.requests().any { it.path() == "/mobile-api/msl/shoppingCart/addProducts" && it.json()["bookingId"].asLong == 42L } }
        idle()
        assertEquals(emptyList<String>(), app.reloadCart(42, Step.PAYMENT).promoCodes.orEmpty().map { it.code })
        assertEquals("€45.00", panelTotal(cheapPage))
        StandInServer.clearRequests()

        val (page, list) = openVoucherList(44)
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { layOut(recycler).findViewById<View>(R.id.toggleBtn) != null }
        recycler.findViewById<View>(R.id.toggleBtn)!!.performClick()
        waitFor { StandInServer.requests().any { it.path() == "/mobile-api/msl/shoppingCart/addProducts" } }
        val added = StandInServer.requests().last { it.path() == "/mobile-api/msl/shoppingCart/addProducts" }.json()
        val code = added["promotionalCodes"].asJsonArray[0].asJsonObject
        assertEquals("VOUCHER-15" to true, code["code"].asString to code["voucher"].asBoolean)
        waitFor { panelTotal(page) == "€105.00" }
        assertEquals(105.0, payAndGetSentAmount(page), 0.0)
    }

    /** While the payment is on its way the processing dialog steps through its messages; the answer closes it and tracks the last one. */
    @Test
    fun showsTheProcessingMessagesWhilePaying() {
        val activity = openPaymentPage(cartWithCard(51, "120.00")).get()
        enterCard(activity, "4111 1111 1111 1111", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        // The stand-in server records a request before it answers: holding its record keeps the confirm waiting.
        val received = StandInServer::class.java.getDeclaredField("received").apply { isAccessible = true }.get(StandInServer.start())
        val dialog = synchronized(received) {
            activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
            idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(DynamicMessageFragmentDialog.TAG) as DynamicMessageFragmentDialog
            val message = dialog.requireView().findViewById<TextView>(R.id.tvMessage)!!
            val shown = (1..5).map { message.text.toString().also { shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS) } }
            assertEquals(listOf("Processing your payment…", "Checking your card details…", "Confirming your booking with the airline…",
                "Almost done. Please don't close the app.", "Almost done. Please don't close the app."), shown)
            dialog
        }
        waitFor { activity.isFinishing }
        assertFalse(dialog.isAdded)
        assertTrue("flights_pay_page {action=payment-spinner, label=payment-spinner-message:4}" in trackedEvents())
    }

    private fun openPaymentPage(cart: ShoppingCart) =
        Robolectric.buildActivity(FlightCheckoutActivity::class.java).also { app.loadCart(cart) }.setup().also { idle() }

    /** The payment page and the wallet's voucher list that its "show all" opens once the page has the vouchers. */
    private fun openVoucherList(bookingId: Long, total: String = "120.00"): Pair<FragmentActivity, WalletVoucherActivity> {
        val page = openPaymentPage(cartWithCard(bookingId, total)).get()
        waitFor { StandInServer.requests().any { it.path() == "/mobile-api/msl/wallet/vouchers" } }
        page.findViewById<View>(R.id.showAllTv)!!.performClick()
        return page to Robolectric.buildActivity(WalletVoucherActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    /** The funnel's search (a return trip Madrid-Barcelona for two adults) and its itinerary, where the data layer keeps them. */
    private fun storeFunnelSearch() = app.provideDeprecatedDataEntryPoint().run {
        val madrid = City(1, "MAD", "Madrid")
        val barcelona = City(2, "BCN", "Barcelona")
        provideSearchSources().first().save(ItineraryRepositoryPrePurchaseImpl.FUNNEL_KEY,
            Result(Search(TravelType.ROUND, listOf(SearchSegment(null, madrid, barcelona), SearchSegment(null, barcelona, madrid)), Passengers(2, 0, 0))))
        val itinerary = cart(0, "0").itinerary
        provideItinerarySource().first().save(ItineraryRepositoryPrePurchaseImpl.FUNNEL_KEY,
            Result(itinerary.copy(legend = itinerary.legend.copy(carriers = listOf(Carrier("IB", "Iberia"))))))
    }

    private fun enterCard(activity: Activity, number: String, cvv: String) {
        activity.findViewById<View>(R.id.rbtnCreditCard)!!.performClick()
        activity.findViewById<EditText>(R.id.etCreditCardNumber)!!.setText(number)
        activity.findViewById<EditText>(R.id.etNameOnCard)!!.setText("ANA RUIZ")
        activity.findViewById<EditText>(R.id.etCreditCardCVV)!!.setText(cvv)
        activity.findViewById<android.widget.Spinner>(R.id.spYearDate)!!.run { setSelection(count - 1) }
        // The purchase needs the BIN check's answer: the card's brand then shows.
        val brand = activity.findViewById<android.widget.ImageView>(R.id.creditCardImage)!!
        waitFor { shadowOf(brand.drawable).createdFromResId == AppR.drawable.cc_vi }
    }

    private fun cartWithCard(bookingId: Long, total: String) = cart(bookingId, total).copy(
        itinerary = returnTrip(),
        collectionOptions = listOf(
            ShoppingCartCollectionOption(
                CollectionMethod(CollectionMethodType.CREDITCARD, CollectionMethod.CreditCardType("VI", "Visa")),
                BigDecimal.ZERO, emptyList()
            )
        )
    )

    /** A Barcelona-Amsterdam return trip flown by KLM, leaving in 20 days. */
    private fun returnTrip(): Itinerary {
        val day = TimeUnit.DAYS.toMillis(1)
        val out = System.currentTimeMillis() + 20 * day
        fun flight(id: Int, from: Int, to: Int, departure: Long) =
            Section("$id", from, to, departure, departure + day / 12, null, null, 1, 1, null, 120, id.toLong(), null)
        val flights = listOf(flight(1, 1, 2, out), flight(2, 2, 1, out + 5 * day))
        return Itinerary(
            Itinerary.Legend(
                listOf(Location(1, "El Prat", "BCN", "Barcelona"), Location(2, "Schiphol", "AMS", "Amsterdam")),
                listOf(Carrier("IB", "Iberia"), Carrier("KL", "KLM")),
                flights.mapIndexed { index, it -> SectionResult(index + 1, it) },
                flights.mapIndexed { index, _ -> SegmentResult(index + 1, SegmentResult.Segment(listOf(index + 1), 120)) }
            ),
            flights.map { Itinerary.ItinerarySegment(listOf(it)) }, out, out + 5 * day + day / 12
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun panelTotal(activity: FragmentActivity) =
        fragment<PricingBreakdownFragment>(activity).requireView().findViewById<TextView>(R.id.amountTv)!!.text.toString()

    /** Pays the page's cart with a new card; the amount that the confirm call sent. */
    private fun payAndGetSentAmount(activity: FragmentActivity): Double {
        enterCard(activity, "4111 1111 1111 1111", "123")
        activity.findViewById<CheckBox>(R.id.acceptanceCb)!!.isChecked = true
        activity.findViewById<View>(R.id.purchaseBtn)!!.performClick()
        waitFor { activity.isFinishing }
        return StandInServer.requests().last { it.path() == "/mobile-api/msl/confirm" }.json()["paymentData"]
            .asJsonObject["bookingRequest"].asJsonObject["expectedPrice"].asJsonObject["amount"].asDouble
    }

    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    private fun clickDialogButton(which: Int) {
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    private fun layOut(recycler: RecyclerView) = recycler.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The shown texts, hints and errors under [root] that read as a text key (words joined by underscores). */
    private fun textKeysShown(root: View): List<String> = buildList {
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) add(view.text.toString())
            if (view is TextInputLayout) addAll(listOf(view.hint.toString(), view.error.toString()))
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
    }.filter { it.matches(Regex("[a-z0-9]+(_[a-z0-9]+)+")) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out; requests=${StandInServer.requests().map { it.method() + " " + it.path() }} dialog=${org.robolectric.shadows.ShadowDialog.getLatestDialog()} " +
            "alert=${org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message }}", condition())
    }

}
