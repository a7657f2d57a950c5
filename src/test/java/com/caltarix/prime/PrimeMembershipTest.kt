package com.caltarix.prime

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import org.robolectric.shadows.ShadowLog

/**
 * CP-17: the membership's animation screen, the trip details' reactivation hooks (PrimeInjector), the
 * benefits carousel and the payment terms as the app joins them.
 */
@RunWith(RobolectricTestRunner::class)
class PrimeMembershipTest {

    @After
    fun reset() {
        System.clearProperty("caltarix.ab.c4arInPostBooking")
    }

    private fun CaltarixApp.prime() = entryPoint<PrimeRootModule.PrimeRootEntryPoint>()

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PrimeAnimationFragment.ANIMATION_DURATION + 100))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun offersTheReactivationOnPastTripsOfNonMembers() {
        val app = checkoutApp()
        val injector = app.primeInjector
        val isVisible = injector.providePrimeReactivationSelectorVisibilityInteractor()
        assertTrue(isVisible(true))
        assertFalse(isVisible(false))

        val trip = Robolectric.buildActivity(Activity::class.java).create().get()
        injector.providePrimeReactivationSelectorPage(trip).navigate("42")
        val funnel = shadowOf(trip).nextStartedActivity
        assertEquals(PaypalStandaloneWebViewActivity::class.java.name, funnel.component!!.className)
        assertEquals("https://prime.caltarix.example/${Locale.getDefault().country.lowercase()}/paypal-membership",
            funnel.getStringExtra("PAYPAL_STANDALONE_WEB_VIEW_URL"))
        ShadowLog.clear()
        runWithMainLooper { injector.providePrimeReactivationSelectorTrackerOnLoad()(false) }
        injector.provideSavePrimeCD50Interactor()("42")
        assertEquals(listOf("prime_reactivation {action=reactivation_selector, label=reactivation_selector_load_error}", "property cd50=42"),
            trackedEvents().takeLast(2))

        app.setPrimeMember(true)
        assertFalse(injector.providePrimeReactivationSelectorVisibilityInteractor()(true))
    }

    @Test
    fun mapsTheBenefitsCarouselInItsOrderWithTheMembersActions() {
        val app = checkoutApp()
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val mapper = app.prime().primeBenefitsCarouselUiMapper()(activity)

        val nonMember = mapper.map(isPrime = false, hasFreeCancellation = false).benefits
        assertEquals(listOf("Save on every flight", "Membership tiers", "Hotel discounts", "Partner offers", "Priority phone line"),
            nonMember.map { it.title })
        nonMember[2].action!!()
        assertNull(shadowOf(activity).nextStartedActivity)
        nonMember[0].action!!()
        assertNull("no campaign: the money card opens nothing", shadowOf(activity).nextStartedActivity)

        System.setProperty("caltarix.ab.c4arInPostBooking", "true")
        val member = mapper.map(isPrime = true, hasFreeCancellation = true).benefits
        assertEquals(listOf("Save on every flight", "Membership tiers", "Free cancellation", "Hotel discounts", "Partner offers", "Priority phone line"),
            member.map { it.title })
        member[3].action!!()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL)!!.isNotEmpty())
        val freeCancellation = member[2]
        assertEquals(4, freeCancellation.subBenefits.size)
        assertEquals("Terms and conditions", freeCancellation.link!!.label)
        freeCancellation.link!!.action()
        assertEquals("https://prime.caltarix.example/terms/cancel-for-any-reason.pdf", shadowOf(activity).nextStartedActivity.dataString)
        System.clearProperty("caltarix.ab.c4arInPostBooking")
        assertNull(mapper.map(isPrime = true, hasFreeCancellation = true).benefits[2].link)
    }

    @Test
    fun showsThePaymentTermsOfTheMembershipInTheCart() {
        val app = checkoutApp()
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val shown = mutableListOf<PrimePaymentTermsAndConditionsUiModel>()
        val presenter = app.prime().primePaymentTermsAndConditionsPresenterFactory()(activity)
            .create(object : PrimePaymentTermsAndConditionsPresenter.View {
                override fun populateView(uiModel: PrimePaymentTermsAndConditionsUiModel) {
                    shown += uiModel
                }
            })
        fun show(isMonthly: Boolean) {
            presenter.onShow(isMonthly)
            val until = System.currentTimeMillis() + 5_000
            val count = shown.size
            while (shown.size == count && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        show(isMonthly = false)
        assertTrue("no membership in the cart: nothing to show", shown.isEmpty())

        app.loadCart(membershipCart("59.99", 12))
        show(isMonthly = false)
        assertEquals("Free for 30 days, then €59.99 a year.", shown.last().text)
        show(isMonthly = true)
        assertEquals("€59.99 paid by your bank every 12 months.", shown.last().text)
        app.loadCart(membershipCart("89.99", 12))
        show(isMonthly = false)
        assertEquals("no free trial in this offer", "€89.99 a year.", shown.last().text)

        presenter.onClick(shown.last().termsLink)
        assertEquals("https://prime.caltarix.example/terms/membership.pdf", shadowOf(activity).nextStartedActivity.dataString)
        presenter.onViewDestroyed()
    }
}
