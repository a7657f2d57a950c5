/*
 * Drives a checkout graph's user-payment-interaction use cases against StandInServer and checks
 * each step's result and the requests they send. One interaction id, opened on the server for
 * basket "basket-9", is threaded through three steps: registering the redirect, polling for the
 * outcome, and registering again. The outcome check runs as a coroutine on the main scope. The
 * test holds it open by letting exactly one check through, then posts to the interaction's bank
 * page, then waits for the coroutine to finish.
 */
package com.obrenex.lib.checkout

import com.caltarix.data.runWithMainLooper
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3
import com.caltarix.mytripdetails.idleUntil
import com.obrenex.lib.checkout.api.domain.model.InteractionType
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CheckoutPrimeOperations
import server.StandInServer

/**
 * The user-payment-interaction steps over GraphQL (register the redirect, retrieve the step, check
 * the outcome, polled until the bank has answered) and the event log they write over REST.
 */
@RunWith(RobolectricTestRunner::class)
class UserPaymentInteractionTest {

    @Test
    fun registersRetrievesAndChecksTheInteractionAndLogsItsOutcome() {
        // Every use case below comes from this one graph, so all of them talk to the same server.
        val graph = checkoutApp().checkoutPrime()
        // The returned id is what the server's answers, the bank-page URL and the logged tag are
        // all expected to carry.
        val id = CheckoutPrimeOperations.openInteraction("basket-9")

        // The whole Either is compared below, so the redirect URL, send type, parameters and
        // interaction type must all match the server's answer.
        val step = runWithMainLooper { graph.manageUPIUseCase()(id, ShoppingBasketV3("basket-9")) }
        assertEquals(Either.Right(UserPaymentInteractionResponse(StandInServer.baseUrl() + "acs/$id", FormSendType.POST,
            null, mapOf("interactionId" to id), null, 1, id, InteractionType.Url)), step)
        // The first registration request is taken; the registration at the end sends a second one
        // with the same variables.
        val redirect = StandInServer.requests().first { it.operationName() == "UserPaymentInteractionAddRedirect" }
        assertEquals("""{"referenceId":"$id","redirectType":"IFRAME","shoppingId":"basket-9","shoppingType":"BASKET_V3","interfaceType":"NATIVE"}""",
            redirect.json().getAsJsonObject("variables").get("request").toString())
        // An id the server does not know gives Right(null), not a Left, so an unknown interaction
        // is not treated as a failure.
        assertEquals(Either.Right(null), runWithMainLooper { graph.manageUPIUseCase()("upi-unknown", ShoppingBasketV3("basket-9")) })

        // The bank has not answered: the first check is answered "not finished"; the check 10 s after the
        // bank's page is sent gives the outcome.
        fun checks() = StandInServer.requests().count { it.operationName() == "CheckUserPaymentInteraction" && it.body().contains("\"$id\"") }
        // The outcome is started asynchronously so that the test can hold it at the first check
        // before the bank page is posted.
        val outcome = MainScope().async { graph.checkUserPaymentInteractionOutcomeUseCase()(id) }
        idleUntil { checks() == 1 }
        // One check answered "not finished" did not end the use case; it is still waiting for the
        // next check.
        assertFalse(outcome.isCompleted)
        (URL(StandInServer.baseUrl() + "acs/$id").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST"; doOutput = true; outputStream.close() }.responseCode
        // The POST to the bank page is what lets the next check return the outcome.
        pollUntil { outcome.isCompleted }
        assertTrue(outcome.isCompleted && runBlocking { outcome.await() })
        // Two checks: the one before the POST and the one after it.
        assertEquals(2, checks())
        // The last log request is read, so an earlier log from this test would not be the one
        // checked.
        val log = StandInServer.requests().last { it.path() == "/mobile-api/msl/log" }.json()
        assertEquals(id, log.get("tag").asString)
        assertEquals("{event: UPI_OUTCOME_RECEIVED}", log.get("message").asString)

        // Registering the same interaction again reaches the server again.
        assertEquals(step, runWithMainLooper { graph.manageUPIUseCase()(id, ShoppingBasketV3("basket-9")) })
        // A count of two shows the second registration was sent to the server, not answered from
        // the first result.
        assertEquals(2, StandInServer.requests().count { it.operationName() == "UserPaymentInteractionAddRedirect" && it.body().contains("\"$id\"") })
    }
}
