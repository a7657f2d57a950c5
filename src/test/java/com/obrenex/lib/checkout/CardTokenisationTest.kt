/*
 * Drives the card-token use case from the checkout entry point on the main looper, then checks the
 * returned tokens and the requests StandInServer recorded. A POST creates a token for a new card,
 * a PUT refreshes a saved card's CVV, and a rejected card comes back as an HTTP error inside the
 * Result.
 */
package com.obrenex.lib.checkout

import com.caltarix.data.runWithMainLooper
import com.obrenex.lib.checkout.api.di.checkoutEntryPoint
import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StandInServer

/** A typed card becomes a payment-instrument token, a saved card's CVV is refreshed. */
@RunWith(RobolectricTestRunner::class)
class CardTokenisationTest {

    @Test
    fun tokenisesNewCardsAndRefreshesSavedOnes() {
        val app = checkoutApp()
        val getToken = app.checkoutEntryPoint().getCreditCardTokenUseCase()

        val visa = runWithMainLooper { getToken(CreditCardDetails.NewCreditCard("4111111111111111", "Ann Lee", "12", "2030", "123")) }
        val mastercard = runWithMainLooper { getToken(CreditCardDetails.NewCreditCard("5555555555554444", "Bo Li", "01", "2031", "9876")) }
        val token = visa.getOrThrow()
        // The expected token prefix carries the card's last four digits: ...1111 gives "tok-1111-"
        // and ...4444 gives "tok-4444-".
        assertTrue(token, token.startsWith("tok-1111-") && mastercard.getOrThrow().startsWith("tok-4444-"))
        // checkoutApp() cleared the recorded requests, so the first POST is the Visa tokenisation,
        // which ran first.
        val sent = StandInServer.requests().first { it.method() == "POST" }
        assertEquals("/payment-instrument/v1/pci-scope-credit-cards", sent.path())
        assertEquals("2030", sent.json().get("expirationYear").asString)

        assertEquals(token, runWithMainLooper { getToken(CreditCardDetails.SavedCreditCard(token, "321")) }.getOrThrow())
        assertTrue(StandInServer.requests().any { it.method() == "PUT" && it.path().endsWith("$token/cvv") && it.body() == "321" })

        val mistyped = runWithMainLooper { getToken(CreditCardDetails.NewCreditCard("4111111111111112", "Ann Lee", "12", "2030", "123")) }
        // This number differs from the Visa only in its last digit; a success would leave
        // exceptionOrNull() null and make the cast throw.
        assertEquals(422, (mistyped.exceptionOrNull() as HttpException).code())
    }
}
