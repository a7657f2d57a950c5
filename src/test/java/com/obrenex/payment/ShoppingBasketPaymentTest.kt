/*
 * Checks a V3 basket's card checkout and resume through the checkout graph, a post-booking
 * confirmation through the payment entry point, and the payment form tracker's events, all against
 * StandInServer. In the first test, a card is turned into a token. Checkout with that token either
 * refuses it, sends it to a secure step, or rejects it. Resuming with the step's interaction id
 * reports that step until the bank page has been posted, and reports a confirmed checkout after
 * that. The confirmation test also stops and restarts the server to get the unreachable-server
 * error.
 */
package com.obrenex.payment

import com.caltarix.data.runWithMainLooper
import com.caltarix.data.trackedEvents
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.payment.ConfirmShoppingBasketCheckoutError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.obrenex.lib.checkout.api.di.checkoutEntryPoint
import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails
import com.obrenex.lib.checkout.checkoutApp
import com.obrenex.lib.checkout.checkoutPrime
import com.obrenex.payment.impl.di.bridge.PaymentEntryPointProvider
import com.obrenex.payment.impl.domain.model.CardInformation
import com.obrenex.payment.impl.domain.model.ConfirmShoppingBasketInformation
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Paying a V3 shopping basket with a card token (through the 3-D Secure step) and
 * resuming it, confirming a post-booking basket over REST (reached through the app's payment entry
 * point), and the payment form's tracking.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingBasketPaymentTest {

    @Test
    fun checksOutThroughTheSecureStepAndResumesToConfirmed() {
        val app = checkoutApp()
        val card = CreditCardDetails.NewCreditCard("4111111111111111", "Ann Lee", "12", "2030", "123")
        // getOrThrow fails the test right here if the tokenizing use case does not return a token.
        val token = runWithMainLooper { app.checkoutEntryPoint().getCreditCardTokenUseCase()(card) }.getOrThrow()
        val basket = ShoppingBasketV3("basket-42")

        // A Visa card paid as an American Express is refused; as a Visa it goes to the 3-D Secure step.
        assertEquals(null, runWithMainLooper { app.checkoutPrime().shoppingBasketV3CheckoutInteractor()(basket, "AX", token) })
        // The `!!` asserts that the "VI" checkout gives a CheckOut.
        val secure = runWithMainLooper { app.checkoutPrime().shoppingBasketV3CheckoutInteractor()(basket, "VI", token) }!!
        // The method code that was sent is read from the checkoutRequest variables of the last
        // checkout operation.
        val method = StandInServer.requests().last { it.operationName() == "CheckoutShoppingBasket" }.json().getAsJsonObject("variables")
            .getAsJsonObject("checkoutRequest").getAsJsonObject("collectionMethod")
        assertEquals("VI", method.get("methodTypeCode").asString)
        // Both `!!` operators require the secure step to carry an interaction with an id. That id
        // feeds the bank-page URL and the resume calls.
        val id = secure.userInteraction!!.userPaymentInteractionId!!
        assertEquals(CheckOut(NavigationAction.SECURE_COLLECTION, UserInteraction(StandInServer.baseUrl() + "acs/$id",
            FormSendType.POST, null, mutableMapOf("interactionId" to id), null, 1, id)), secure)
        // Resuming before the bank page is posted returns the same secure step and the same
        // interaction.
        assertEquals(CheckOut(NavigationAction.SECURE_COLLECTION, secure.userInteraction),
            runWithMainLooper { app.checkoutPrime().shoppingBasketV3ResumeInteractor()(basket, id) })

        (URL(StandInServer.baseUrl() + "acs/$id").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST"; doOutput = true; outputStream.close() }.responseCode
        // Once the bank page has been posted, resuming the same id returns CONFIRMED with no
        // interaction left.
        assertEquals(CheckOut(NavigationAction.CONFIRMED, null),
            runWithMainLooper { app.checkoutPrime().shoppingBasketV3ResumeInteractor()(basket, id) })
        // A token that did not come from the tokenizing use case gives a REJECTED CheckOut, not
        // null as the "AX" case did.
        assertEquals(CheckOut(NavigationAction.REJECTED, null),
            runWithMainLooper { app.checkoutPrime().shoppingBasketV3CheckoutInteractor()(basket, "VI", "tok-forged") })
    }

    @Test
    fun confirmsAPostBookingBasketWithTheCard() {
        // The cast requires the app from checkoutApp to implement PaymentEntryPointProvider. This
        // interactor is not reached through checkoutPrime.
        val confirm = (checkoutApp() as PaymentEntryPointProvider).paymentEntryPoint().confirmCheckoutShoppingBasketInteractor()
        // Every confirmation targets basket 77 with method "VI"; only the card number changes, and
        // the same number is also passed as the second argument.
        fun information(number: String) = ConfirmShoppingBasketInformation(77L,
            CardInformation("VI", CreditCardDetails.NewCreditCard(number, "Ann Lee", "12", "2030", "123")))
        assertEquals(Either.Right(CheckOut(NavigationAction.CONFIRMED, null)),
            runWithMainLooper { confirm(information("4111111111111111"), "4111111111111111") })
        // The last request is the confirmation itself: basket 77 appears in the path, and the
        // Accept header asks for a versioned media type.
        val sent = StandInServer.requests().last()
        assertEquals("/mobile-api/msl/shoppingBaskets/77/confirm", sent.path())
        assertEquals("application/vnd.msl.v5+json", sent.header("Accept"))
        // A refused card still comes back as Right with REJECTED; only the transport failure
        // further down is a Left.
        assertEquals(Either.Right(CheckOut(NavigationAction.REJECTED, null)),
            runWithMainLooper { confirm(information("4111111111111112"), "4111111111111112") })
        // With the server stopped, the confirmation cannot reach it.
        StandInServer.stop()
        val unreachable = runWithMainLooper { confirm(information("4111111111111111"), "4111111111111111") }
        // The server is restarted before the assertion, so a failing assertion does not leave it
        // stopped.
        StandInServer.start()
        // Only the error's class is compared. The cast to Either.Left fails the test if the call
        // returned a Right.
        assertEquals(ConfirmShoppingBasketCheckoutError.GenericError::class, (unreachable as Either.Left).value::class)
    }

    @Test
    fun tracksTheCardChoicesOfThePaymentForm() {
        // The tracker comes from the same checkout graph, and its events are read back through
        // trackedEvents.
        val tracker = checkoutApp().checkoutPrime().flightsPaymentFormTracker()
        tracker.onStoredMethodsDisplayed()
        tracker.onNoStoredCCAndUserStores()
        tracker.onStoredCCAndUserDoesNotUse()
        // The expected list follows the order of the three calls. Filtering on the
        // "flights_pay_page " prefix drops any other tracked events.
        assertEquals(listOf(
            "flights_pay_page {action=payment_details, label=saved_payment_displayed_1}",
            "flights_pay_page {action=payment_details, label=payment_method_selected_CC_standard_stored}",
            "flights_pay_page {action=payment_details, label=payment_method_selected_CC_saved_used_not}"
        ), trackedEvents().filter { it.startsWith("flights_pay_page ") })
    }
}
