/*
 * Exercises the smart funnel's entry point against a shopping cart put on the server with four
 * ancillaries, two of which the server marks to skip. The repository keeps the last evaluation and
 * navigation tree it fetched, and the interactors and the router read those kept values, so each
 * step fetches first and reads after. runWithMainLooper runs each suspend call on the IO
 * dispatcher while the test thread idles the main looper, so work posted to the main dispatcher
 * still runs.
 */
package com.caltarix.data.smartfunnel

import com.caltarix.app.android.lib.DataRootModule
import com.caltarix.data.app
import com.caltarix.data.entryPoint
import com.caltarix.data.runWithMainLooper
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.Step
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.entities.SmartFunnelExecuteError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataOperations
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SmartFunnelTest {

    /**
     * Robolectric makes a new instance per test, so app() clears recorded requests and init resets
     * cart-1 before every test.
     */
    private val funnel = app().entryPoint<DataRootModule.SmartFunnelEntryPoint>()

    init {
        // The second list is what the server answers as skippable; later steps that change it rely
        // on this reset.
        DataOperations.putShoppingCart(
            "cart-1", listOf("FARE_PLUS", "INSURANCE", "SUPPORT_PACK", "FLEXIBLE_PRODUCTS"), listOf("INSURANCE", "SUPPORT_PACK")
        )
    }

    @Test
    fun evaluatesTheStepsThatTheFunnelMaySkip() {
        val repository = funnel.smartFunnelRepository()
        val stepsToSkip = SmartFunnelData.SmartFunnelStepsToSkip(listOf(Step.INSURANCE, Step.SUPPORT_PACK))

        // The evaluation for cart-1 comes back as Right holding INSURANCE and SUPPORT_PACK, in
        // that order.
        assertEquals(Either.Right(stepsToSkip), runWithMainLooper { repository.getDynamicAncillariesRetailingEvaluation("cart-1") })
        // True after a successful evaluation; the same interactor gives false after the failure
        // further down.
        assertTrue(runWithMainLooper { funnel.isSmartFunnelFAPIApplyInteractor().invoke() })
        // The steps are handed on while the A/B switch of the API integration is on, and only then.
        val handedOn = mutableListOf<List<Step>>()
        // The try/finally clears the switch even if the call throws, so the next call and later
        // tests run with it off.
        System.setProperty("caltarix.ab.smartFunnelApiIntegration", "true")
        try {
            runWithMainLooper { funnel.getSmartFunnelStepsToSkipInteractor().invoke { handedOn += it } }
        } finally {
            System.clearProperty("caltarix.ab.smartFunnelApiIntegration")
        }
        // With the switch cleared this call hands nothing on, so handedOn ends with exactly one
        // list.
        runWithMainLooper { funnel.getSmartFunnelStepsToSkipInteractor().invoke { handedOn += it } }
        assertEquals(listOf(listOf(Step.INSURANCE, Step.SUPPORT_PACK)), handedOn)

        // The cart changes on the server (its support pack is dropped): evaluated again, it gives the server's new answer.
        DataOperations.putShoppingCart("cart-1", listOf("FARE_PLUS", "INSURANCE", "SUPPORT_PACK", "FLEXIBLE_PRODUCTS"), listOf("INSURANCE"))
        val changed = SmartFunnelData.SmartFunnelStepsToSkip(listOf(Step.INSURANCE))
        assertEquals(Either.Right(changed), runWithMainLooper { repository.getDynamicAncillariesRetailingEvaluation("cart-1") })
        // Reads the value kept by the evaluation just above, now INSURANCE only.
        assertEquals(changed, runWithMainLooper { repository.getDynamicAncillariesStepsToSkip() })

        // An unknown cart fails on each of the three attempts; the failure is kept.
        StandInServer.clearRequests()
        // Requests are cleared first so the count below sees only this evaluation's three attempts
        // before it returns Left.
        val failure = runWithMainLooper { repository.getDynamicAncillariesRetailingEvaluation("no-such-cart") }
        assertTrue((failure as Either.Left).value is SmartFunnelExecuteError)
        assertEquals(3, StandInServer.requests().count { it.operationName() == "AncillariesRetailingEvaluation" })
        // The failure replaces the kept steps with an error, and the apply interactor then answers
        // false.
        assertEquals(SmartFunnelData.SmartFunnelError(100), runWithMainLooper { repository.getDynamicAncillariesStepsToSkip() })
        assertFalse(runWithMainLooper { funnel.isSmartFunnelFAPIApplyInteractor().invoke() })
    }

    @Test
    fun fetchesTheNavigationTreeOfAShoppingCart() {
        // Fetching the tree also keeps its root in the repository, which is read back a few lines
        // below.
        val node = runWithMainLooper { funnel.getSmartFunnelAdaptiveNavigation().invoke("cart-1") }

        val root = (node as Either.Right).value
        assertEquals(Step.FARE_PLUS, root.step)
        // From FARE_PLUS, the true branch leads to FLEXIBLE_PRODUCTS, and two hops along the false
        // branch reach PAYMENT.
        assertEquals(Step.FLEXIBLE_PRODUCTS, root.getNextNode(true)?.step)
        assertEquals(Step.PAYMENT, root.getNextNode(false)?.getNextNode(false)?.step)
        assertEquals(root, runWithMainLooper { funnel.smartFunnelRepository().getSmartFunnelNavigationNode() })
        // The last recorded request is the GraphQL call; its JSON body names the operation and
        // holds the cart id under variables.request.
        val sent = StandInServer.requests().last().json()
        assertEquals("GetAncillariesNavigationTree", sent.get("operationName").asString)
        assertEquals("cart-1", sent.getAsJsonObject("variables").getAsJsonObject("request").get("shoppingCartId").asString)

        // A cart that the server does not know gives no tree.
        assertTrue(runWithMainLooper { funnel.getSmartFunnelAdaptiveNavigation().invoke("no-such-cart") } is Either.Left)
        // The failed fetch replaces the kept root with null.
        assertEquals(null, runWithMainLooper { funnel.smartFunnelRepository().getSmartFunnelNavigationNode() })
    }

    @Test
    fun leadsThroughTheFunnelWithoutTheSkippedSteps() {
        // The router reads the kept evaluation, so cart-1's skips (INSURANCE, SUPPORT_PACK) must
        // be fetched before init.
        runWithMainLooper { funnel.smartFunnelRepository().getDynamicAncillariesRetailingEvaluation("cart-1") }
        val router = funnel.smartFunnelRouter()
        val shown = mutableListOf<Step>()
        // The fare-plus page refuses; the payment page has no entry, so the funnel never goes there.
        val shouldNavigate = listOf(Step.PASSENGER, Step.FARE_PLUS, Step.FLEXIBLE_PRODUCTS, Step.INSURANCE, Step.SUPPORT_PACK)
            .associateWith { step -> page(step != Step.FARE_PLUS) }
        // Each navigation lambda records the step it was asked to show, so shown lists the pages
        // actually opened.
        val navigation = Step.values().associateWith { step -> { shown += step; Unit } }
        runWithMainLooper { router.init(shouldNavigate, navigation) }

        // From DEFAULT the router shows PASSENGER. From PASSENGER it passes the refusing FARE_PLUS
        // and the skipped INSURANCE and SUPPORT_PACK, and shows FLEXIBLE_PRODUCTS.
        runWithMainLooper { router.navigateToNextStep(Step.DEFAULT, false) }
        runWithMainLooper { router.navigateToNextStep(Step.PASSENGER, false) }

        assertEquals(listOf(Step.PASSENGER, Step.FLEXIBLE_PRODUCTS), shown)
        // DEFAULT heads the history although it is never shown.
        assertEquals(listOf(Step.DEFAULT, Step.PASSENGER, Step.FLEXIBLE_PRODUCTS), router.funnelHistoryNodeList.map { it.step })
        // The hub's skipped list holds the refused FARE_PLUS as well as the two evaluated skips.
        assertEquals(listOf(Step.FARE_PLUS, Step.INSURANCE, Step.SUPPORT_PACK), funnel.getSmartFunnelDynamicHubSkippedStepsInteractor().invoke())

        // Past the flexible products only the payment page is left, which has no entry: the funnel stays where it is.
        runWithMainLooper { router.navigateToNextStep(Step.FLEXIBLE_PRODUCTS, false) }
        // Neither shown nor the history changes, since PAYMENT, the only step left, has no
        // shouldNavigate entry.
        assertEquals(listOf(Step.PASSENGER, Step.FLEXIBLE_PRODUCTS), shown)
        assertEquals(listOf(Step.DEFAULT, Step.PASSENGER, Step.FLEXIBLE_PRODUCTS), router.funnelHistoryNodeList.map { it.step })

        // Back on the passenger page the history rewinds to it.
        runWithMainLooper { router.navigateToNextStep(Step.PASSENGER, true) }
        assertEquals(listOf(Step.DEFAULT, Step.PASSENGER, Step.FLEXIBLE_PRODUCTS), router.funnelHistoryNodeList.map { it.step })

        // The next booking's cart holds no support pack: its funnel starts afresh and offers it.
        DataOperations.putShoppingCart("cart-2", listOf("FARE_PLUS", "INSURANCE", "SUPPORT_PACK", "FLEXIBLE_PRODUCTS"), listOf("INSURANCE"))
        // Evaluating cart-2 makes the kept skips INSURANCE only before the router is set up again.
        runWithMainLooper { funnel.smartFunnelRepository().getDynamicAncillariesRetailingEvaluation("cart-2") }
        shown.clear()
        // Running init again and starting from DEFAULT gives a history of three entries below,
        // with nothing left from the previous run.
        runWithMainLooper { router.init(shouldNavigate, navigation) }
        runWithMainLooper { router.navigateToNextStep(Step.DEFAULT, false) }
        runWithMainLooper { router.navigateToNextStep(Step.PASSENGER, false) }
        // SUPPORT_PACK is no longer skipped, so it is shown right after PASSENGER instead of
        // FLEXIBLE_PRODUCTS.
        assertEquals(listOf(Step.PASSENGER, Step.SUPPORT_PACK), shown)
        assertEquals(listOf(Step.DEFAULT, Step.PASSENGER, Step.SUPPORT_PACK), router.funnelHistoryNodeList.map { it.step })
        assertEquals(listOf(Step.FARE_PLUS, Step.INSURANCE), funnel.getSmartFunnelDynamicHubSkippedStepsInteractor().invoke())
    }

    /**
     * A page whose shouldNavigateTo returns the given flag; the router asks it before opening its
     * step.
     */
    private fun page(shown: Boolean) = object : BookingFunnelPageInteractor {
        override suspend fun shouldNavigateTo() = shown
    }
}
