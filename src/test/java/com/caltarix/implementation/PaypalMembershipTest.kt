/*
 * Robolectric tests of the PayPal Prime membership offer in three places: the profile card from
 * paypalStandaloneWidgetFactory, the home banner from primeHomeBannerConfiguration, and
 * PaypalStandaloneWebViewActivity. Logging in here only means saving an email in the preferences.
 * Membership is switched with setPrimeMember and with the wasPaypalSubscriptionAdded store, which
 * the tests flip to show who is offered nothing. The experiment property is set before each test
 * and cleared after it, so every test runs inside the experiment without leaking it to others. The
 * web-view test feeds the captured navigation intent into Robolectric by hand, then drives the
 * page's JavaScript bridge and the activity's failure paths.
 */
package com.caltarix.implementation

import com.caltarix.data.runWithMainLooper
import com.caltarix.data.setPrimeMember
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.session.SessionControllerImpl
import com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWebViewActivity
import com.caltarix.widget.prime.implementation.R
import com.obrenex.lib.checkout.checkoutApp
import com.obrenex.lib.checkout.checkoutPrime
import java.net.HttpCookie
import java.net.URI
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * The PayPal membership offer (eligibility, the profile card and the home banner) for a
 * logged-in user who is not a member, and its funnel web view with the page's bridge. The home banner is
 * the post-booking one's or else the PayPal one's; the post-booking banner is not in the tree.
 */
@RunWith(RobolectricTestRunner::class)
class PaypalMembershipTest {

    /**
     * `.let { }` throws away the previous value that setProperty returns, so the hook returns void
     * as JUnit 4 requires.
     */
    @Before
    fun inTheExperiment() = System.setProperty("caltarix.ab.paypalStandaloneInMyProfile", "true").let { }

    @After
    fun outOfTheExperiment() {
        System.clearProperty("caltarix.ab.paypalStandaloneInMyProfile")
    }

    /**
     * The expected funnel address is built from the default locale's country, lowercased; for a US
     * locale, for example, the path segment is "us". The assertions therefore follow whatever
     * locale the test runs under.
     */
    private val funnelUrl = "https://prime.caltarix.example/${Locale.getDefault().country.lowercase()}/paypal-membership"

    /**
     * No server call is made here; the stored email alone is what counts as logged in.
     */
    private fun CaltarixApp.logIn() = dependencyInjector.providePreferencesController()
        .saveStringValue(SessionControllerImpl.USER_EMAIL, "ann@example.com")

    @Test
    fun offersTheMembershipToLoggedInNonMembers() {
        val app = checkoutApp()
        val widgets = app.checkoutPrime().paypalStandaloneWidgetFactory()
        // With no email stored, the factory returns null instead of a card.
        assertNull(runWithMainLooper { widgets.create() })

        // The profile's card: its texts and price, and a tap opens the funnel.
        app.logIn()
        val card = runWithMainLooper { widgets.create() }!!
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The factory's result is a composable lambda that is invoked directly as the content.
        host.setContentView(ComposeView(host).apply { setContent { card() } })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(host.window.decorView).containsAll(listOf("Get Prime with PayPal", "First year free", "€59.99")))
        tap(host.window.decorView, "Get Prime with PayPal")
        shadowOf(Looper.getMainLooper()).idle()
        // The funnel is started from the application context, so the start is read from the app's
        // shadow rather than the activity's.
        val funnel = shadowOf(app).nextStartedActivity
        assertEquals(PaypalStandaloneWebViewActivity::class.java.name, funnel.component!!.className)
        // The URL travels as a string extra under this key; the third test reads it the same way.
        assertEquals(funnelUrl, funnel.getStringExtra("PAYPAL_STANDALONE_WEB_VIEW_URL"))

        // Members, and users who took the membership with PayPal on this device, are offered nothing.
        app.setPrimeMember(true)
        assertNull(runWithMainLooper { widgets.create() })
        app.setPrimeMember(false)
        app.checkoutPrime().wasPaypalSubscriptionAdded().save(true)
        // Even after membership is reset to false, the stored flag alone is enough to hide the
        // card.
        assertNull(runWithMainLooper { widgets.create() })
    }

    @Test
    fun homeBannerOffersThePaypalMembershipToEligibleNonMembersOnly() {
        val app = checkoutApp()
        val banner = app.checkoutPrime().primeHomeBannerConfiguration()
        assertNull(runWithMainLooper { banner() }) // a visitor is not eligible

        app.logIn()
        val offer = runWithMainLooper { banner() }!!
        // Exactly one eligibility operation was sent to the server for this banner request.
        assertEquals(1, StandInServer.requests().count { it.operationName() == "RetrievePaypalStandaloneEligibilityAndroid" })
        // Both labels are compared as one pair, so a single failure shows both values.
        assertEquals("Join Prime and pay with PayPal" to "Join now", offer.iconDescription to offer.actionLabel)
        offer.onCtaSelected()
        assertEquals(funnelUrl, shadowOf(app).nextStartedActivity.getStringExtra("PAYPAL_STANDALONE_WEB_VIEW_URL"))

        app.setPrimeMember(true)
        assertNull(runWithMainLooper { banner() }) // nor is a member
    }

    @Test
    fun runsTheFunnelWithTheUsersCookiesUntilThePageReportsTheSubscription() {
        val app = checkoutApp()
        // The URL keeps its uppercase country as given, which differs from funnelUrl's lowercase
        // form.
        val url = "https://prime.caltarix.example/ES/paypal-membership"
        app.checkoutPrime().cookieStore().add(URI("https://prime.caltarix.example"), HttpCookie("session", "s-1"))
        app.checkoutPrime().paypalStandaloneWebViewPage().navigate(url)
        // navigate starts the activity from the app; the captured intent is then handed to
        // Robolectric to build it.
        val intent = shadowOf(app).nextStartedActivity

        val subscribed = Robolectric.buildActivity(PaypalStandaloneWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = subscribed.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("session=s-1", CookieManager.getInstance().getCookie("https://prime.caltarix.example"))
        // Before the page reports anything, the subscription flag is still false.
        assertFalse(app.checkoutPrime().wasPaypalSubscriptionAdded().load())
        (shadowOf(webView).getJavascriptInterface("StandaloneFunnelWebInterface") as PaypalStandaloneWebViewActivity.StandaloneFunnelWebInterface)
            .sendStandaloneSubscriptionEvent("SUCCESS")
        // Idling runs whatever the bridge call posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(subscribed.isFinishing)
        // A SUCCESS event both finishes the activity and stores true in the subscription flag.
        assertTrue(app.checkoutPrime().wasPaypalSubscriptionAdded().load())

        // Copies the working intent and replaces only the URL extra with text that is not a web
        // address.
        val broken = Robolectric.buildActivity(PaypalStandaloneWebViewActivity::class.java,
            Intent(intent).putExtra("PAYPAL_STANDALONE_WEB_VIEW_URL", "no web address")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The page cannot be opened", ShadowToast.getTextOfLatestToast())
        assertTrue(broken.isFinishing)

        // Resetting the recorded toasts makes sure the next check cannot match the earlier toast.
        ShadowToast.reset()
        val stuck = Robolectric.buildActivity(PaypalStandaloneWebViewActivity::class.java, intent).setup().get()
        // This activity is left open while the looper clock advances 46 seconds; by then the test
        // expects it to give up on the page, show a long toast and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertEquals("The page cannot be opened", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        assertTrue(stuck.isFinishing)
    }
}
