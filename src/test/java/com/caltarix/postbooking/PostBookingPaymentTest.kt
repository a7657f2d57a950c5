/*
 * Drives the post-booking payment interactor, taken from the Hilt entry point, with test lambdas
 * as its checkout and resume steps; each lambda records what it receives. A card that tokenises
 * goes to checkout, which answers with a secure-collection interaction. The interactor turns that
 * answer into a hidden-web-view step, and that step's continuation passes the page's answer to the
 * resume step. A card that fails tokenisation ends in CheckoutError before checkout is called.
 */
package com.caltarix.postbooking

import com.caltarix.data.runWithMainLooper
import com.caltarix.app.android.lib.MiscRootModule
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.postbooking.domain.PostBookingPaymentCheckoutInteractor
import com.caltarix.postbooking.domain.PostBookingPaymentResumeInteractor
import com.caltarix.postbooking.domain.interactor.PostBookingPaymentInteractor.Result
import com.caltarix.postbooking.domain.model.CardInformation
import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails
import com.obrenex.lib.checkout.checkoutApp
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A post-booking purchase paid by card: the card is tokenised, the funnel's checkout asks
 * for a secure-collection script, and the page's answer resumes the checkout to a confirmed payment;
 * a card that cannot be tokenised never reaches the checkout.
 */
@RunWith(RobolectricTestRunner::class)
class PostBookingPaymentTest {

    @Test
    fun tokenisesChecksOutAndResumesAfterTheSecureCollection() {
        val app = checkoutApp()
        val pay = EntryPoints.get(app, MiscRootModule.MiscEntryPoint::class.java).postBookingPaymentInteractor()
        val tokens = mutableListOf<String>()
        val resumed = mutableListOf<ResumeDataRequest>()
        // Records each token and answers SECURE_COLLECTION with script "run()", step 2 and id
        // "upi-1"; the assertions below expect these values back through the interactor.
        val checkout = PostBookingPaymentCheckoutInteractor { _, token ->
            tokens += token
            Either.Right(CheckOut(NavigationAction.SECURE_COLLECTION, UserInteraction(null, null, null, null, "run()", 2, "upi-1")))
        }
        // Records the resume request and confirms the payment with no further interaction.
        val resume = PostBookingPaymentResumeInteractor { request ->
            resumed += request
            Either.Right(CheckOut(NavigationAction.CONFIRMED, null))
        }
        val card = CardInformation(CreditCardDetails.NewCreditCard("4111111111111111", "Ann Lee", "12", "2030", "123"))

        // The cast fails the test unless the first answer is the hidden web view step.
        val step = runWithMainLooper { pay(card, checkout, resume) } as Result.OpenHiddenWebView
        // Exactly one checkout call must have happened, with a token prefixed by the card's final
        // four digits.
        assertTrue(tokens.single().startsWith("tok-1111-"))
        assertEquals("run()", step.script)
        // The test passes only "upi-1", yet the resume request must carry step 2, so the
        // interactor takes the step from the checkout answer.
        assertEquals(Result.PaymentSuccessful(null), runWithMainLooper { step.continuation(ResumeDataRequest("upi-1")) })
        assertEquals(2, resumed.single().interactionStep)

        // This card differs from the first only in its last digit. The token list still holding
        // one entry proves checkout was skipped.
        val mistyped = CardInformation(CreditCardDetails.NewCreditCard("4111111111111112", "Ann Lee", "12", "2030", "123"))
        assertEquals(Result.CheckoutError, runWithMainLooper { pay(mistyped, checkout, resume) })
        assertEquals(1, tokens.size)
    }
}
