/*
 * Pays the loaded cart (booking 41, total 120.00) through the checkout use case from the app's
 * Hilt graph, against StandInServer. Each pay call runs confirm synchronously with a credit card,
 * and the result type shows which answer the server gave for that card number: Confirmed, Retry
 * with a cause, Rejected, Repricing or UserInteractionNeeded. The 3-D Secure path needs a set
 * order: a resume before the bank page is posted gives a plain Retry, and only after that post
 * does resume confirm.
 */
package com.obrenex.flightcheckout

import com.caltarix.data.app
import com.caltarix.app.android.lib.FlightCheckoutRootModule
import com.caltarix.data.entryPoint
import com.caltarix.data.loadCart
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutResult
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutRetryError
import com.obrenex.flightcheckout.impl.ui.model.UserInteractionMapper
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Pays the funnel's cart through the graph's checkout use case (confirm and resume calls of the
 * app's REST client) against the stand-in server, through each answer the server gives.
 */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutPaymentTest {

    private val app = app()
    private val checkout = app.entryPoint<FlightCheckoutRootModule.FlightCheckoutEntryPoint>().flightCheckoutUseCase().also {
        // The cart is loaded while the field initialises, so it is in place before any pay call.
        app.loadCart(cart(bookingId = 41, total = "120.00"))
    }

    private fun pay(number: String, cvv: String = "123", expectedPrice: BigDecimal? = null) = runBlocking {
        checkout.confirm(CollectionMethodType.CREDITCARD, card(number, cvv), RETURN_URL, expectedPrice, null)
    }

    @Test
    fun paysTheBookingThroughEachAnswerOfTheServer() {
        val confirmed = pay("4111111111111111") as FlightCheckoutResult.Confirmed
        assertEquals(41L, confirmed.bookingResponse.bookingDetail?.bookingBasicInfo?.id)
        val sent = StandInServer.requests().last()
        assertEquals("/mobile-api/msl/confirm", sent.path())
        // pay passed no expected price, yet the request carries 120.0, the loaded cart's total.
        assertEquals(120.0, sent.json()["paymentData"].asJsonObject["bookingRequest"].asJsonObject["expectedPrice"].asJsonObject["amount"].asDouble, 0.0)

        // A mistyped CVV is a retry with its own cause; a number that fails Luhn another one.
        assertEquals(FlightCheckoutResult.Retry(FlightCheckoutRetryError.WrongCvv), pay("4111111111111111", cvv = "000"))
        assertEquals(FlightCheckoutResult.Retry(FlightCheckoutRetryError.InvalidCardNumber), pay("4111111111111112"))
        assertEquals(FlightCheckoutResult.Rejected, pay("4000000000000002"))

        // The price went up: accepting the new price pays.
        val repricing = pay("4000000000003238") as FlightCheckoutResult.Repricing
        // compareTo is used rather than equals, since BigDecimal equals also compares scale, and
        // "130" would not equal 130.00.
        assertEquals(0, BigDecimal("130").compareTo(repricing.newPrice))
        // Sending the new price as expectedPrice turns the same card's Repricing result into
        // Confirmed.
        assertTrue(pay("4000000000003238", expectedPrice = repricing.newPrice) is FlightCheckoutResult.Confirmed)

        // 3-D Secure: the bank's page authorises, then the resume pays.
        val secure = pay("4000000000003220") as FlightCheckoutResult.UserInteractionNeeded
        val interaction = UserInteractionMapper().map(secure.bookingResponse.userInteractionNeededResponse!!)
        val id = interaction.userPaymentInteractionId!!
        assertEquals(FlightCheckoutResult.Retry(), runBlocking { checkout.resume(resumeData(id)) })
        // substringBefore('?') drops the query string; the empty POST to the bank's page is the
        // authorisation that the second resume needs, and close() releases the response.
        OkHttpClient().newCall(
            Request.Builder().url(interaction.redirectUrl!!.substringBefore('?')).post("".toRequestBody()).build()
        ).execute().close()
        assertTrue(runBlocking { checkout.resume(resumeData(id)) } is FlightCheckoutResult.Confirmed)
    }

    private fun resumeData(id: String) =
        com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest(userPaymentInteractionId = id, interactionStep = 1)

    private companion object {
        // The deeplink passed to confirm as the return URL.
        const val RETURN_URL = "caltarix://payment"
    }
}
