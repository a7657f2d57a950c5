/*
 * Launches CheckoutWebViewActivity under Robolectric for interactions opened on StandInServer and
 * drives it by calling its WebViewClient, menu, back dispatcher and sheets directly. Background
 * work posts back to the main looper, so each step is followed by settle(). The outcome check only
 * repeats when the looper clock moves, which pollUntil does 10 s at a time. Outcomes are read as
 * the map inside the CheckoutWebViewResult extra.
 */
package com.obrenex.lib.checkout

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.mytripdetails.idleUntil
import com.obrenex.lib.checkout.impl.`R$id`
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewParams
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewResult
import com.obrenex.lib.checkout.impl.ui.AwarenessBottomSheetDialogFragment
import com.obrenex.lib.checkout.impl.ui.CheckoutWebViewActivity
import com.obrenex.lib.checkout.impl.ui.PaymentHelpBottomSheetDialogFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import server.CheckoutPrimeOperations
import server.StandInServer

/**
 * The 3-D Secure web view: the bank's return address ends it with its parameters, the interaction's
 * outcome (polled over GraphQL every 10 s) ends it once the bank has answered, and leaving a card payment
 * goes through the awareness sheet to a cancellation; the help sheet shows the bank-check texts.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutWebViewTest {

    private fun launch(id: String): ActivityController<CheckoutWebViewActivity> {
        // The page shown is StandInServer's acs path for this interaction, the same path the test
        // later POSTs to when the bank's page is sent.
        val params = CheckoutWebViewParams(CollectionMethodType.CREDITCARD, id, StandInServer.baseUrl() + "acs/$id", null, true)
        val intent = CheckoutWebViewActivity.StartPayment().createIntent(checkoutApp(), params)
        return Robolectric.buildActivity(CheckoutWebViewActivity::class.java, intent).setup()
            .also { settle() }
    }

    /**
     * Twenty rounds of idling with a 10 ms sleep between them, about 200 ms of real time, let
     * answers from other threads be posted and then run.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun ActivityController<CheckoutWebViewActivity>.result(): Map<String, String> {
        // Up to 100 settle rounds, about 20 s, while the activity is still running; once it is
        // finishing, the remaining rounds do nothing, and the result code is asserted either way.
        repeat(100) { if (!get().isFinishing) settle() }
        assertEquals(Activity.RESULT_OK, shadowOf(get()).resultCode)
        return shadowOf(get()).resultIntent.getParcelableExtra("result", CheckoutWebViewResult::class.java)!!
            .userPaymentInteractionParams
    }

    /**
     * A main-frame GET with no gesture or headers, enough to call shouldOverrideUrlLoading
     * directly without a real navigation.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun endsWithTheReturnParametersTheOutcomeOrACancellation() {
        val redirected = launch(CheckoutPrimeOperations.openInteraction("basket-1"))
        val webView = redirected.get().findViewById<WebView>(`R$id`.webView)
        // A card payment has no bank redirect: a link to a bank's app is dropped, nothing opens.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("bankapp://authorise?id=1")))
        assertNull(shadowOf(redirected.get()).nextStartedActivity)
        // Returning true means the web view does not load the return address itself; its query,
        // status=authorised&ref=A1, becomes the two-entry result below.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            request("https://www.travel-checkout.example/return?status=authorised&ref=A1")))
        assertEquals(mapOf("status" to "authorised", "ref" to "A1"), redirected.result())

        // The bank has not answered: the first check is answered "not finished" and the page stays open;
        // once the bank's page is sent, the next check (10 s later) ends it with no parameters.
        val paidId = CheckoutPrimeOperations.openInteraction("basket-2")
        // Counts only checks whose body names this interaction's quoted id, so checks for other
        // interactions are not counted.
        fun checks() = StandInServer.requests().count { it.operationName() == "CheckUserPaymentInteraction" && it.body().contains("\"$paidId\"") }
        val paid = launch(paidId)
        idleUntil { checks() == 1 }
        // The extra settle runs no further check because the main looper clock has not moved the
        // 10 s the next check waits for.
        settle()
        assertEquals(1, checks())
        assertFalse(paid.get().isFinishing)
        (URL(StandInServer.baseUrl() + "acs/$paidId").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST"; doOutput = true; outputStream.close() }.responseCode
        // Each round advances the clock 10 s, enough to trigger the second check, which now gets
        // the bank's answer.
        pollUntil { paid.get().isFinishing }
        assertEquals(emptyMap<String, String>(), paid.result())
        assertEquals(2, checks())

        val cancelled = launch(CheckoutPrimeOperations.openInteraction("basket-3"))
        // The help item goes straight to onOptionsItemSelected; the sheet is then found by its
        // class name, used as its tag.
        cancelled.get().onOptionsItemSelected(RoboMenuItem(`R$id`.help))
        settle()
        val help = cancelled.get().supportFragmentManager.findFragmentByTag("PaymentHelpBottomSheetDialogFragment")
            as PaymentHelpBottomSheetDialogFragment
        assertEquals("Double protection for your payment", help.binding.title.text.toString())
        help.dismiss()
        // Leaving first asks the page through JavaScript; answering "false" to the last evaluated
        // script is what brings up the awareness sheet.
        cancelled.get().onBackPressedDispatcher.onBackPressed()
        settle()
        val cancelWebView = cancelled.get().findViewById<WebView>(`R$id`.webView)
        shadowOf(cancelWebView).lastEvaluatedJavascriptCallback.onReceiveValue("false")
        settle()
        val awareness = cancelled.get().supportFragmentManager.findFragmentByTag("AwarenessBottomSheetDialogFragment")
            as AwarenessBottomSheetDialogFragment
        // Closing the awareness sheet ends the page with status cancelled and logs
        // UPI_WEB_VIEW_CANCELLED to the mobile log endpoint.
        awareness.binding.closeButton.performClick()
        assertEquals(mapOf("status" to "cancelled"), cancelled.result())
        assertTrue(StandInServer.requests().any { it.path() == "/mobile-api/msl/log" && it.body().contains("UPI_WEB_VIEW_CANCELLED") })
    }
}
