/*
 * Launches CheckoutRedirectActivity under Robolectric once per collection method and reads back
 * what it started and the result it set. Each launch idles the main looper so the activity's
 * posted work has run before any assertion. Results are read from the "result" extra, a
 * CheckoutRedirectResult that repeats the id and number passed in params plus the interaction's
 * parameters.
 */
package com.obrenex.lib.checkout

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import com.caltarix.domain.entities.payment.GPayRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.google.android.gms.wallet.PaymentDataRequest
import com.obrenex.lib.checkout.api.navigation.CheckoutRedirectParams
import com.obrenex.lib.checkout.api.navigation.CheckoutRedirectResult
import com.obrenex.lib.checkout.impl.ui.CheckoutRedirectActivity
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewResult
import com.obrenex.lib.checkout.impl.ui.CheckoutWebViewActivity
import com.obrenex.lib.checkout.impl.ui.util.getExternalPaymentDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment redirect runs the step the server asked for and hands its outcome back: PayPal in a
 * custom tab whose return comes back as the app's deep link, Google Pay (the stand-in's sheet is
 * cancelled), a card in the in-app web view whose result is handed on; a step without its address ends cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRedirectTest {

    /**
     * setup() runs the activity through create, start and resume; the params travel as the
     * "params" extra.
     */
    private fun launch(params: CheckoutRedirectParams) = Robolectric.buildActivity(
        CheckoutRedirectActivity::class.java,
        Intent(checkoutApp(), CheckoutRedirectActivity::class.java).putExtra("params", params)
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Every case uses id "upi-7" and number 2, which is why each expected CheckoutRedirectResult
     * starts with those two values.
     */
    private fun params(type: CollectionMethodType, url: String?, gPay: PaymentDataRequest? = null) =
        CheckoutRedirectParams(type, "upi-7", 2, url, null, gPay, true)

    @Test
    fun runsPaypalGooglePayAndCardStepsAndReturnsTheirOutcome() {
        val paypal = launch(params(CollectionMethodType.PAYPAL, "https://paypal.example/checkout?token=EC-1"))
        // The PayPal address is opened in an activity started for result, whose data is the URL
        // exactly as passed.
        val tab = shadowOf(paypal.get()).nextStartedActivityForResult.intent
        assertEquals(Uri.parse("https://paypal.example/checkout?token=EC-1"), tab.data)
        // The tab's return reaches the running redirect through the manifest's filter on the app's deeplink.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(paypal.get().getExternalPaymentDeeplink() + "?status=ok&PayerID=P-9"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = paypal.get().packageManager.resolveActivity(back, 0)!!.activityInfo
        assertEquals(CheckoutRedirectActivity::class.java.name, target.name)
        // With singleTask, the return link reaches the running instance through onNewIntent
        // instead of creating a new one, which is what newIntent below simulates.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode)
        paypal.newIntent(back)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(paypal.get()).resultCode)
        // The return link's query, status=ok&PayerID=P-9, becomes the result map with one entry
        // per query parameter.
        assertEquals(
            CheckoutRedirectResult("upi-7", 2, mapOf("status" to "ok", "PayerID" to "P-9")),
            shadowOf(paypal.get()).resultIntent.getParcelableExtra("result", CheckoutRedirectResult::class.java)
        )

        // The Google Pay request JSON comes from the app's own controller, the same request shape
        // GooglePayTest checks.
        val request = checkoutApp().checkoutPrime().googlePayController()
            .getPaymentDataRequest(GPayRequest("ADYEN", "merchant-1", "VISA", "PAN_ONLY", "59.99", "EUR"))
        val googlePay = launch(params(CollectionMethodType.GOOGLEPAY, null, PaymentDataRequest.fromJson(request)))
        // The Google Pay case finishes with no further test action and sets a result whose
        // parameters read cancelled.
        assertTrue(googlePay.get().isFinishing)
        assertEquals(mapOf("status" to "cancelled"), shadowOf(googlePay.get()).resultIntent
            .getParcelableExtra("result", CheckoutRedirectResult::class.java)!!.userPaymentInteractionParams)

        val card = launch(params(CollectionMethodType.CREDITCARD, "http://127.0.0.1/acs/upi-7"))
        val webView = shadowOf(card.get()).nextStartedActivityForResult.intent
        assertEquals(CheckoutWebViewActivity::class.java.name, webView.component!!.className)
        // Simulates the web view finishing with RESULT_OK and a CheckoutWebViewResult; the
        // redirect is expected to pass its map on unchanged, adding the id and number.
        shadowOf(card.get()).receiveResult(webView, Activity.RESULT_OK,
            Intent().putExtra("result", CheckoutWebViewResult(mapOf("status" to "authorised"))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CheckoutRedirectResult("upi-7", 2, mapOf("status" to "authorised")),
            shadowOf(card.get()).resultIntent.getParcelableExtra("result", CheckoutRedirectResult::class.java))

        // A card step with a null address is expected to finish at once with RESULT_CANCELED.
        val noAddress = launch(params(CollectionMethodType.CREDITCARD, null))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noAddress.get()).resultCode)
        assertTrue(noAddress.get().isFinishing)
    }
}
