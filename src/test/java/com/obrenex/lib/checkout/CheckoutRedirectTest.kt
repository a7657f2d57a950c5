package com.obrenex.lib.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.caltarix.domain.entities.payment.GPayRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.google.android.gms.wallet.PaymentDataRequest
import com.obrenex.lib.checkout.api.navigation.CheckoutRedirectParams
import com.obrenex.lib.checkout.api.navigation.CheckoutRedirectResult
import com.obrenex.lib.checkout.impl.ui.CheckoutRedirectActivity
import com.obrenex.lib.checkout.impl.ui.CheckoutWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * CP-3: the payment redirect runs the step the server asked for and hands its outcome back: PayPal in a
 * custom tab whose return comes back as the app's deep link, Google Pay (the stand-in's sheet is
 * cancelled), a card in the in-app web view; a step without its address ends cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRedirectTest {

    private fun launch(params: CheckoutRedirectParams) = Robolectric.buildActivity(
        CheckoutRedirectActivity::class.java,
        Intent(checkoutApp(), CheckoutRedirectActivity::class.java).putExtra("params", params)
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun params(type: CollectionMethodType, url: String?, gPay: PaymentDataRequest? = null) =
        CheckoutRedirectParams(type, "upi-7", 2, url, null, gPay, true)

    @Test
    fun runsPaypalGooglePayAndCardStepsAndReturnsTheirOutcome() {
        val paypal = launch(params(CollectionMethodType.PAYPAL, "https://paypal.example/checkout?token=EC-1"))
        val tab = shadowOf(paypal.get()).nextStartedActivityForResult.intent
        assertEquals(Uri.parse("https://paypal.example/checkout?token=EC-1"), tab.data)
        paypal.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("caltarix://externalpayment?status=ok&PayerID=P-9")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(paypal.get()).resultCode)
        assertEquals(
            CheckoutRedirectResult("upi-7", 2, mapOf("status" to "ok", "PayerID" to "P-9")),
            shadowOf(paypal.get()).resultIntent.getParcelableExtra("result", CheckoutRedirectResult::class.java)
        )

        val request = checkoutApp().checkoutPrime().googlePayController()
            .getPaymentDataRequest(GPayRequest("ADYEN", "merchant-1", "VISA", "PAN_ONLY", "59.99", "EUR"))
        val googlePay = launch(params(CollectionMethodType.GOOGLEPAY, null, PaymentDataRequest.fromJson(request)))
        assertTrue(googlePay.get().isFinishing)
        assertEquals(mapOf("status" to "cancelled"), shadowOf(googlePay.get()).resultIntent
            .getParcelableExtra("result", CheckoutRedirectResult::class.java)!!.userPaymentInteractionParams)

        val card = launch(params(CollectionMethodType.CREDITCARD, "http://127.0.0.1/acs/upi-7"))
        assertEquals(CheckoutWebViewActivity::class.java.name,
            shadowOf(card.get()).nextStartedActivityForResult.intent.component!!.className)

        val noAddress = launch(params(CollectionMethodType.CREDITCARD, null))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noAddress.get()).resultCode)
        assertTrue(noAddress.get().isFinishing)
    }
}
