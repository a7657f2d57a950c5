/*
 * Runs membership screens and helpers in Robolectric on the app from checkoutApp: the animation
 * activity, the reactivation overlay on a past trip's details screen, the hooks primeInjector
 * gives the reactivation page, the benefits carousel mapper and the payment terms presenter. The
 * c4arInPostBooking A/B system property switches the carousel's free-cancellation link and is
 * cleared after each test. Timed behaviour is driven by advancing the main looper by a Duration.
 * The presenter's answers are awaited by idling the looper until a new UI model arrives.
 */
package com.caltarix.prime

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.PrimeRootModule
import com.caltarix.data.entryPoint
import com.caltarix.data.loadCart
import com.caltarix.data.runWithMainLooper
import com.caltarix.data.setPrimeMember
import com.caltarix.data.trackedEvents
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.OtherProductsShoppingItemContainer
import com.caltarix.domain.entities.shoppingcart.response.OtherProductsShoppingItemContainer.MembershipSubscriptionShoppingItem
import com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWebViewActivity
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.prime.funnel.presentation.PrimePaymentTermsAndConditionsPresenter
import com.caltarix.prime.funnel.presentation.model.PrimePaymentTermsAndConditionsUiModel
import com.caltarix.prime.primeanimation.view.PrimeAnimationActivity
import com.caltarix.prime.primeanimation.view.PrimeAnimationFragment
import com.caltarix.ui.webview.ui.WebViewActivity
import com.obrenex.flightcheckout.cart
import com.obrenex.lib.checkout.checkoutApp
import java.math.BigDecimal
import java.time.Duration
import java.util.Locale
import org.junit.After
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
import com.caltarix.mytripdetails.R as TripR

/**
 * The membership's animation screen, the trip details' reactivation overlay and hooks (PrimeInjector), the
 * benefits carousel and the payment terms as the app joins them.
 */
@RunWith(RobolectricTestRunner::class)
class PrimeMembershipTest {

    /**
     * System properties are shared by the whole JVM, so this clears the property even when a test
     * fails before its own clearProperty.
     */
    @After
    fun reset() {
        System.clearProperty("caltarix.ab.c4arInPostBooking")
    }

    private fun CaltarixApp.prime() = entryPoint<PrimeRootModule.PrimeRootEntryPoint>()

    /**
     * Booking 7 with one membership subscription item. Its renewal price and duration (12 or 1)
     * are what the terms text is built from.
     */
    private fun membershipCart(renewalPrice: String, duration: Int) = cart(7L, "120.00").copy(
        otherProductsShoppingItemContainer = OtherProductsShoppingItemContainer(null, null,
            listOf(MembershipSubscriptionShoppingItem(BigDecimal(renewalPrice), duration)))
    )

    @Test
    fun playsTheAnimationAndFinishesWithResultOk() {
        val app = checkoutApp()
        val controller = Robolectric.buildActivity(PrimeAnimationActivity::class.java, Intent(app, PrimeAnimationActivity::class.java)).setup()
        val activity = controller.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.primeAnimationContainer) is PrimeAnimationFragment)
        // Advancing the looper 100 ms past ANIMATION_DURATION lets the animation's end run, which
        // finishes the activity with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PrimeAnimationFragment.ANIMATION_DURATION + 100))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * The trip screen of a past trip offers a non-member (a member once or never) the membership, 3 s
     * after it shows the trip, and when the user comes back to a screen left before that;
     * a member is not offered it. Its action opens the reactivation page of the trip.
     */
    @Test
    fun offersTheReactivationOnPastTripsOfNonMembers() {
        val app = checkoutApp()
        // The booking, dated 30 days back, is put on the server after the activity is built but
        // before setup creates it. The helper then waits until the route label is filled, which
        // marks the trip as loaded.
        fun open(id: String) = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(app, id))
            .also { TripTestData.putOnServer(TripTestData.booking(id, daysAhead = -30)) }.setup()
            .also { trip -> idleUntil { trip.get().requireViewById<TextView>(TripR.id.bookingTripOriginDestinationLabelTV).text.isNotEmpty() } }
        // Three seconds of main-looper time is the overlay's delay.
        fun waitToShow() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The most recently created dialog, or null when there is none yet.
        fun overlay() = ShadowDialog.getLatestDialog() as AlertDialog?

        app.setPrimeMember(true)
        // A member's past trip shows no overlay after the delay.
        open("7201")
        waitToShow()
        assertNull(overlay())

        app.setPrimeMember(false)
        // Pausing before the delay runs out keeps the overlay hidden. After resume, a full 3 s
        // wait brings it up.
        val left = open("7202")
        left.pause()
        waitToShow()
        assertNull(overlay())
        left.resume()
        waitToShow()
        assertTrue(overlay()!!.isShowing)
        overlay()!!.dismiss()

        val trip = open("7203")
        waitToShow()
        val overlay = overlay()!!
        assertTrue(overlay.isShowing)
        assertEquals("Save with the membership", overlay.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertEquals("Members save on their next trips. Join, or join again, to save too.",
            overlay.requireViewById<TextView>(android.R.id.message).text.toString())
        val action = overlay.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("See the plans", action.text.toString())

        // Cleared so trackedEvents holds only what the click logs.
        ShadowLog.clear()
        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The action starts the reactivation page from the trip activity, with a URL built from
        // the device locale's country, lowercased.
        val page = shadowOf(trip.get()).nextStartedActivity
        assertEquals(PaypalStandaloneWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://prime.caltarix.example/${Locale.getDefault().country.lowercase()}/paypal-membership",
            page.getStringExtra("PAYPAL_STANDALONE_WEB_VIEW_URL"))
        // The click is tracked as emerging_layer with the selector-open label. The overlay closes
        // and the trip screen stays open.
        assertTrue("my_trips_details_upcoming {action=emerging_layer, label=prime_reactivation_selector_open}" in trackedEvents())
        assertFalse(overlay.isShowing)
        assertFalse(trip.get().isFinishing)

        // The hooks of the reactivation page itself.
        val injector = app.primeInjector
        // Given false, the load tracker logs a load error. The cd50 saver logs its argument as a
        // property, and takeLast(2) compares just these two entries.
        ShadowLog.clear()
        runWithMainLooper { injector.providePrimeReactivationSelectorTrackerOnLoad()(false) }
        injector.provideSavePrimeCD50Interactor()("42")
        assertEquals(listOf("prime_reactivation {action=reactivation_selector, label=reactivation_selector_load_error}", "property cd50=42"),
            trackedEvents().takeLast(2))
    }

    @Test
    fun mapsTheBenefitsCarouselInItsOrderWithTheMembersActions() {
        val app = checkoutApp()
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The mapper is built for this activity. Each card action launches through it, so
        // nextStartedActivity shows what an action opened.
        val mapper = app.prime().primeBenefitsCarouselUiMapper()(activity)

        // A non-member with no free cancellation gets five cards in this order.
        val nonMember = mapper.map(isPrime = false, hasFreeCancellation = false).benefits
        assertEquals(listOf("Save on every flight", "Membership tiers", "Hotel discounts", "Partner offers", "Priority phone line"),
            nonMember.map { it.title })
        // For a non-member the hotels card, index 2 here, starts nothing.
        nonMember[2].action!!()
        assertNull(shadowOf(activity).nextStartedActivity)
        nonMember[0].action!!()
        assertNull("no campaign: the money card opens nothing", shadowOf(activity).nextStartedActivity)

        // With the property on and a member with free cancellation, "Free cancellation" is
        // inserted third, which moves hotels to index 3.
        System.setProperty("caltarix.ab.c4arInPostBooking", "true")
        val member = mapper.map(isPrime = true, hasFreeCancellation = true).benefits
        assertEquals(listOf("Save on every flight", "Membership tiers", "Free cancellation", "Hotel discounts", "Partner offers", "Priority phone line"),
            member.map { it.title })
        // For a member the hotels card opens WebViewActivity with a non-empty URL.
        member[3].action!!()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL)!!.isNotEmpty())
        val freeCancellation = member[2]
        // The free-cancellation card carries 4 sub-benefits and a terms link that opens a document
        // through the intent's data.
        assertEquals(4, freeCancellation.subBenefits.size)
        assertEquals("Terms and conditions", freeCancellation.link!!.label)
        freeCancellation.link!!.action()
        assertEquals("https://prime.caltarix.example/terms/cancel-for-any-reason.pdf", shadowOf(activity).nextStartedActivity.dataString)
        // After the property is cleared, the third card of the same member mapping has no link.
        System.clearProperty("caltarix.ab.c4arInPostBooking")
        assertNull(mapper.map(isPrime = true, hasFreeCancellation = true).benefits[2].link)
    }

    @Test
    fun showsThePaymentTermsOfTheMembershipInTheCart() {
        val app = checkoutApp()
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val shown = mutableListOf<PrimePaymentTermsAndConditionsUiModel>()
        // The factory takes the activity, and create takes the view. This view only records each
        // UI model it is given, in order.
        val presenter = app.prime().primePaymentTermsAndConditionsPresenterFactory()(activity)
            .create(object : PrimePaymentTermsAndConditionsPresenter.View {
                override fun populateView(uiModel: PrimePaymentTermsAndConditionsUiModel) {
                    shown += uiModel
                }
            })
        // Calls onShow, then idles the main looper every 5 ms until a model is added or waitMs
        // passes. It returns either way, so a missing answer shows up as an unchanged list.
        fun show(isMonthly: Boolean, waitMs: Long = 60_000) {
            presenter.onShow(isMonthly)
            val until = System.currentTimeMillis() + waitMs
            val count = shown.size
            while (shown.size == count && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        // No model is expected here, so the wait is limited to 5 s.
        show(isMonthly = false, waitMs = 5_000)
        assertTrue("no membership in the cart: nothing to show", shown.isEmpty())

        // A 12-month plan at 59.99 gives the yearly text with a 30-day free period. Later, a
        // 1-month plan at 4.99 gives per-period text, and a 12-month plan at 89.99 gives the
        // yearly price without a trial.
        app.loadCart(membershipCart("59.99", 12))
        show(isMonthly = false)
        assertEquals("Free for 30 days, then €59.99 a year.", shown.last().text)
        app.loadCart(membershipCart("4.99", 1))
        show(isMonthly = true)
        assertEquals("a one-month plan", "€4.99 paid by your bank for each 1-month period.", shown.last().text)
        app.loadCart(membershipCart("89.99", 12))
        show(isMonthly = false)
        assertEquals("no free trial in this offer", "€89.99 a year.", shown.last().text)

        // The last model's terms link opens the membership terms document. onViewDestroyed then
        // ends the presenter's use of its view.
        presenter.onClick(shown.last().termsLink)
        assertEquals("https://prime.caltarix.example/terms/membership.pdf", shadowOf(activity).nextStartedActivity.dataString)
        presenter.onViewDestroyed()
    }
}
