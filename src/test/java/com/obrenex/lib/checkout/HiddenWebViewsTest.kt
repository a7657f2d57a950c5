/*
 * Builds the hidden web views directly on the application context and drives them from the page's
 * side. It reads the private webView field, calls the "Android" JavaScript bridge and fires
 * WebViewClient page starts. Each callback records its outcome in a list in arrival order, so the
 * tests check both what was reported and in which order.
 */
package com.obrenex.lib.checkout

import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import com.caltarix.domain.entities.error.GraphQLError
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.BookingAdditionalParameter
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.obrenex.lib.checkout.impl.ui.HiddenUserPaymentInteractionWebView
import com.obrenex.lib.checkout.impl.ui.HiddenWebView
import com.obrenex.lib.checkout.impl.ui.listener.PSD2WebApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The hidden web views. The payment script's page posts its result to the bridge
 * ("Android"), as the page would; a return to the app's hosts before any message is an error, after one
 * it is not.
 */
@RunWith(RobolectricTestRunner::class)
class HiddenWebViewsTest {

    /**
     * The web view is a private field named webView, read by reflection; a renamed field fails
     * with NoSuchFieldException.
     */
    private fun Any.webView() = javaClass.getDeclaredField("webView").apply { isAccessible = true }.get(this) as WebView

    private fun WebView.bridge() = shadowOf(this).getJavascriptInterface("Android") as PSD2WebApp

    @Test
    fun runsThePaymentScriptAndTurnsItsMessageIntoResumeParameters() {
        val app = checkoutApp()
        val outcomes = mutableListOf<Pair<String, ResumeDataRequest>>()
        val callbacks = object : HiddenWebView.HiddenWebviewCallbacks {
            override fun onSuccessHiddenWebview(resumeDataRequest: ResumeDataRequest) { outcomes += "success" to resumeDataRequest }
            override fun onErrorHiddenWebview(resumeDataRequest: ResumeDataRequest) { outcomes += "error" to resumeDataRequest }
        }
        val hidden = HiddenWebView(app, callbacks)
        hidden.loadJavascript("submitPayment()")
        // loadJavascript loads the script as a javascript: URL on the web view.
        assertEquals("javascript:submitPayment()", shadowOf(hidden.webView()).lastLoadedUrl)
        // Each key of the posted JSON object becomes a BookingAdditionalParameter in object order,
        // PaRes then MD.
        hidden.webView().bridge().postMessage("""{"PaRes":"eJzd","MD":"md-1"}""")
        assertEquals("success" to ResumeDataRequest(additionalParameters = listOf(
            BookingAdditionalParameter("PaRes", "eJzd"), BookingAdditionalParameter("MD", "md-1"))), outcomes.single())

        // The second view shares the callbacks, so its outcomes are the list entries after the
        // first.
        val silent = HiddenWebView(app, callbacks)
        shadowOf(silent.webView()).webViewClient.onPageStarted(silent.webView(), "http://travel-agency.example/return", null)
        silent.webView().bridge().postMessage("not a map")
        // The page start before any message and the message that is not JSON each report one
        // error.
        assertEquals(listOf("error", "error"), outcomes.drop(1).map { it.first })
    }

    @Test
    fun fetchesTheUserPaymentInteractionAndReportsItsStep() {
        checkoutApp()
        val steps = mutableListOf<Any?>()
        val hidden = HiddenUserPaymentInteractionWebView(checkoutApp(), ProcessLifecycleOwner.get().lifecycle,
            object : HiddenUserPaymentInteractionWebView.HiddenUserPaymentInteractionWebViewCallback {
                override fun onScriptExecuted(script: String?) { steps += script }
                override fun onRedirectUrl(userInteraction: UserInteraction) { steps += userInteraction }
                override fun onErrorUserHiddenPaymentInteraction(graphQLError: GraphQLError) { steps += graphQLError }
                override fun onGeneralErrorUserHiddenPaymentInteraction() { steps += "general error" }
            })
        hidden.launch("upi-31")
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(hidden.webView()).lastEvaluatedJavascript
        // The evaluated script carries the interaction id and the GraphQL address, built from
        // StandInServer's base URL plus "graphql".
        assertTrue(script.contains("var ID = 'upi-31'; var URL = '${StandInServer.baseUrl()}graphql';"))

        val client = shadowOf(hidden.webView()).webViewClient
        // A page start on the bank's host reports nothing; the next one, on a return host with no
        // message yet, reports the general error first.
        client.onPageStarted(hidden.webView(), "https://bank.example/acs", null)
        client.onPageStarted(hidden.webView(), "https://www.travel-group.example/payment-return", null)
        val bridge = hidden.webView().bridge()
        // The redirect message becomes a UserInteraction with the POST send type and its key/value
        // list turned into a map.
        bridge.postMessage("""{"redirectUrl":"https://bank.example/acs","params":[{"key":"MD","value":"m1"}],"method":"POST"}""")
        bridge.postMessage("""{"script":"document.forms[0].submit()"}""")
        bridge.postMessage("""{"errors":[{"message":"unknown user payment interaction upi-31"}]}""")
        // This return comes after messages, so it adds nothing, and the list below holds four
        // steps.
        client.onPageStarted(hidden.webView(), "http://shop.example/payment-return", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(
            "general error",
            UserInteraction("https://bank.example/acs", FormSendType.POST, null, mutableMapOf("MD" to "m1"), null, null, null),
            "document.forms[0].submit()",
            GraphQLError(listOf(mapOf("message" to "unknown user payment interaction upi-31")))
        ), steps)
    }
}
