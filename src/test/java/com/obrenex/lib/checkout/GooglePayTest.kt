/*
 * Checks two Google Pay pieces reached through the app's entry points. One is the interactor that
 * answers whether Google Pay is ready and records a tracking event; the other is the controller
 * that turns a GPayRequest into the payment-data request JSON.
 */
package com.obrenex.lib.checkout

import android.os.Looper
import com.caltarix.data.trackedEvents
import com.caltarix.domain.entities.payment.GPayRequest
import com.obrenex.lib.checkout.api.di.checkoutEntryPoint
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Whether Google Pay can be offered (the stand-in never pays), its tracking, and the request built. */
@RunWith(RobolectricTestRunner::class)
class GooglePayTest {

    @Test
    fun tracksThatGooglePayIsNotReadyAndBuildsTheRequest() {
        val app = checkoutApp()
        val answers = mutableListOf<Boolean>()
        // The interactor answers through the callback; idling the main looper lets the answer
        // arrive before the list is read.
        app.checkoutEntryPoint().trackIfUserIsReadyToPayWithGooglePayInteractor().invoke { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
        assertTrue("flights_summary {action=google_pay, label=google_pay_available_no}" in trackedEvents())

        val request = JSONObject(app.checkoutPrime().googlePayController().getPaymentDataRequest(
            GPayRequest("ADYEN", "merchant-1", "VISA, MASTERCARD ,AMEX", "PAN_ONLY", "59.99", "EUR")))
        val card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
        val networks = card.getJSONObject("parameters").getJSONArray("allowedCardNetworks")
        // The networks string "VISA, MASTERCARD ,AMEX" is split on commas and the spaces trimmed,
        // giving three entries in the given order.
        assertEquals(listOf("VISA", "MASTERCARD", "AMEX"), List(networks.length()) { networks.getString(it) })
        // The gateway name is lowercased: "ADYEN" becomes "adyen".
        assertEquals("adyen", card.getJSONObject("tokenizationSpecification").getJSONObject("parameters").getString("gateway"))
        assertEquals("FINAL", request.getJSONObject("transactionInfo").getString("totalPriceStatus"))
        assertEquals("59.99", request.getJSONObject("transactionInfo").getString("totalPrice"))
    }
}
