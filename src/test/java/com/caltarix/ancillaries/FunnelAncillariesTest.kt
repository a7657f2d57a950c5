/*
 * Exercises the booking funnel's ancillaries through the app's dependency graph, against the test
 * server. It covers three things: the details section's product cards and its support-pack
 * upgrade, the flexible-products step that adds selected insurances to the cart, and the hub page
 * interactor's decision, which rests on the smart funnel's evaluation. Each test loads a cart into
 * the shopping cart repository and drives presenters through inline View and container objects
 * that record what they are handed. It then checks both the requests sent to the addProducts
 * service and the cart held afterwards. The experiment properties set during the tests are cleared
 * after each one.
 */
package com.caltarix.ancillaries

import com.caltarix.ancillaries.presentation.bookingflow.details.BookingFlowDetailsAncillariesSectionPresenter
import com.caltarix.ancillaries.presentation.flexibleproducts.FlexibleProductsScreenPresenter
import com.caltarix.app.android.lib.DataRootModule
import com.caltarix.app.android.lib.TripAncillariesRootModule
import com.caltarix.data.app
import com.caltarix.data.entryPoint
import com.caltarix.data.loadCart
import com.caltarix.data.runWithMainLooper
import com.caltarix.data.trackedEvents
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductsScreenUiModel
import com.caltarix.domain.entities.shoppingcart.FarePlusType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.OtherProductsShoppingItemContainer
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerInterface
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataOperations
import server.StandInServer

/** The booking funnel's ancillaries, as the app's graph joins them. */
@RunWith(RobolectricTestRunner::class)
class FunnelAncillariesTest {

    private val app = app()
    /**
     * The graph entry point that supplies the ancillaries presenters and the hub page interactor.
     */
    private val ancillaries = app.entryPoint<TripAncillariesRootModule.TripAncillariesEntryPoint>()
    /**
     * Path of the cart service whose request bodies the tests read back as JSON.
     */
    private val cartService = "/mobile-api/msl/shoppingCart/addProducts"

    @After
    fun outOfTheExperiments() {
        System.clearProperty("caltarix.ab.hubAncillaryPage")
        System.clearProperty("caltarix.ab.smartFunnelApiIntegration")
        System.clearProperty("caltarix.ab.smartFunnelAdaptive")
    }

    /** A cart holding a flexible fare, an insurance of each kind and the standard support pack (for two travellers). */
    private fun cartWithProducts(bookingId: Long): ShoppingCart = TripTestData.cart(bookingId, checkedBags = false).copy(
        pricingBreakdown = PricingBreakdown(listOf(PricingBreakdownStep(Step.PASSENGER, null, listOf(
            PricingBreakdownItem(PricingBreakdownItemType.SUPPORT_PACK_PRICE, BigDecimal("19.98"), 2, "STANDARD", null))))),
        otherProductsShoppingItemContainer = OtherProductsShoppingItemContainer(null,
            listOf(OtherProductsShoppingItemContainer.FarePlusItem(FarePlusType.FLEXIBLE_FARE_RULE))),
        insuranceShoppingItems = listOf(insurance("CANCELLATION", 24.0), insurance("FLEXIBLE_DATES", 18.0))
    )

    /**
     * Both the shopping item and its insurance get the id INS- followed by the policy; the price
     * sits on the shopping item.
     */
    private fun insurance(policy: String, price: Double) =
        InsuranceShoppingItem("INS-$policy", price, InsuranceShoppingItem.Insurance("INS-$policy", policy, "Insurer", emptyList()))

    /**
     * The cart currently in the repository; the !! fails the test when none is held.
     */
    private fun cartHeld() = app.dependencyInjector.dataInjector.provideShoppingCartRepository().obtain()!!

    /** The products that the section shows, as its page would be handed them. */
    private fun section(): List<BookingFlowDetailsAncillaryProduct> = mutableListOf<BookingFlowDetailsAncillaryProduct>().also { shown ->
        ancillaries.bookingFlowDetailsAncillariesSectionPresenter().onViewCreated(object : BookingFlowDetailsAncillariesSectionPresenter.View {
            // Shown products are collected in order; clearSection empties the list, so a reload
            // leaves only the latest products.
            override fun show(product: BookingFlowDetailsAncillaryProduct) {
                shown += product
            }

            override fun clearSection() = shown.clear()
            override fun showLoading() = Unit
            override fun refreshView() = Unit
            override fun hideLoading() = Unit
        })
    }

    /** Each card's texts for the cart held: its header, then each product's title, lines and action. */
    private fun texts(products: List<BookingFlowDetailsAncillaryProduct>): List<List<CharSequence>> = products.map { product ->
        product.uiModelFactory.map(cartHeld()).let { card ->
            listOf(card.header) + card.ancillaryProducts.flatMap {
                // Upgrade actions come before downgrade ones, and a product without either adds
                // nothing after its lines.
                listOf(it.productTitle) + it.productDescription + listOfNotNull(it.upgradableProduct?.cta, it.downgradableProduct?.cta)
            }
        }
    }

    @Test
    fun theSectionShowsTheCartsProductsAndUpgradesItsSupportPack() {
        // Cart 8101 holds a flexible fare, both insurances and the standard pack, so the section
        // shows one card per kind, in the order below.
        app.loadCart(cartWithProducts(8101))
        val products = section()
        assertEquals(listOf(
            listOf("Fare conditions", "Flexible fare"),
            listOf("Flexible products", "Flexible dates", "€18.00"),
            listOf("Insurance", "Cancellation insurance", "€24.00"),
            listOf("Support pack", "Support pack: Standard", "Help by e-mail and chat", "Free booking changes", "Upgrade to Premium")
        ), texts(products))

        // The bundle's upgrade asks the cart service for the better pack; the section then shows it, with nothing better to offer.
        assertEquals(Either.Right(true), runWithMainLooper { products.last().upsellInteractor!!.invoke() })
        // The last request to the cart service is the one the upgrade sent.
        val sent = StandInServer.requests().last { it.path() == cartService }.json()
        assertEquals("PREMIUM", sent["supportPack"].asString)
        assertEquals("SUPPORT_PACK", sent["step"].asString)
        // After the upgrade the held cart totals 260.00; compareTo is used because it ignores
        // scale, while equals does not.
        assertEquals(0, BigDecimal("260.00").compareTo(cartHeld().totalPrice))
        val upgraded = section()
        assertEquals(listOf("Support pack", "Support pack: Premium", "Help by phone, 24/7", "Free booking changes", "Priority rebooking"),
            texts(upgraded).last())
        // With Premium held, the upsell answers false because there is nothing better to move to.
        assertEquals(Either.Right(false), runWithMainLooper { upgraded.last().upsellInteractor!!.invoke() })

        // A cart without any of these products: the section shows none.
        app.loadCart(TripTestData.cart(8102))
        // A plain cart gives no card at all, not empty cards.
        assertEquals(emptyList<BookingFlowDetailsAncillaryProduct>(), section())
    }

    /**
     * Records what the flexible-products presenter reports: the continue label, the cart to go on
     * with, or a failure.
     */
    private class Container : BookingFunnelContainerInterface {
        var continueLabel: String? = null
        var next: ShoppingCart? = null
        var failed = false
        override fun onPrepareForNextStepSuccess(shoppingCart: ShoppingCart) {
            next = shoppingCart
        }

        override fun onPrepareForNextStepError() {
            failed = true
        }

        override fun enableContinueButton(label: String) {
            continueLabel = label
        }

        /**
         * Price updates are not checked by these tests.
         */
        override fun updateTotalPrice(formattedPrice: String, price: Double) = Unit
    }

    @Test
    fun theFlexibleProductsStepAddsTheSelectedProductsToTheCartAndMovesOn() {
        app.loadCart(TripTestData.cart(8201))
        // The user's choice on the page, as the funnel keeps it: flexible dates, not cancel for any reason.
        val selection = app.dependencyInjector.dataInjector.provideInsurancesSelectionRepository()
        // The selection is kept per booking id; only offers marked true are sent, as the request
        // checked below shows.
        selection.saveSelection(8201, listOf(
            FlexibleProductSelectionModel("INS-8201-FLEXIBLE_DATES", true),
            FlexibleProductSelectionModel("INS-8201-CANCELLATION_FOR_ANY_REASON", false)))

        val presenter = ancillaries.flexibleProductsScreenPresenter()
        var screen: FlexibleProductsScreenUiModel? = null
        val container = Container()
        presenter.onViewCreated(object : FlexibleProductsScreenPresenter.View {
            override fun show(uiModel: FlexibleProductsScreenUiModel) {
                screen = uiModel
            }
        }, container)
        assertEquals(FlexibleProductsScreenUiModel("Travel with flexibility", "Change your dates or cancel for any reason"), screen)
        // Reporting a selection change is what sets the continue label checked next.
        presenter.onProductsSelectionChange()
        assertEquals("Continue", container.continueLabel)

        presenter.onContinue()
        // The presenter answers through the container after the cart request completes, so the
        // test idles until the next cart arrives.
        idleUntil { container.next != null }
        val sent = StandInServer.requests().last { it.path() == cartService }.json()
        assertEquals(listOf("INS-8201-FLEXIBLE_DATES"), sent["insuranceOffers"].asJsonArray.map { it.asString })
        assertEquals("INSURANCE", sent["step"].asString)
        val next = container.next!!
        // Only flexible dates was added; the unselected cancel-for-any-reason offer is absent.
        assertEquals(listOf("FLEXIBLE_DATES"), next.insuranceShoppingItems.map { it.insurance.policy })
        // Cart 8201 with flexible dates added totals 268.00.
        assertEquals(0, BigDecimal("268.00").compareTo(next.totalPrice))
        assertTrue("flights_flexible-products_page {action=ancillary_selection, label=ancillary_product_selected_cat:FLEX_pol:FLEXIBLE_DATES_pag:flexprodsfl}" in trackedEvents())

        // A product that the cart service does not offer: the step stays, and the cart keeps what it had.
        selection.saveSelection(8201, listOf(
            FlexibleProductSelectionModel("INS-8201-FLEXIBLE_DATES", true), FlexibleProductSelectionModel("INS-8201-GOLD", true)))
        presenter.onContinue()
        idleUntil { container.failed }
        assertTrue(container.failed)
        // The refused request left the repository holding the cart as the successful step set it.
        assertEquals(listOf("FLEXIBLE_DATES"), cartHeld().insuranceShoppingItems.map { it.insurance.policy })
    }

    @Test
    fun theHubPageIsShownWhenTwoSkippedStepsStillHaveProducts() {
        val hub = ancillaries.ancillariesHubPageInteractor()
        val funnel = app.entryPoint<DataRootModule.SmartFunnelEntryPoint>()
        // Stays set for the whole test; the After method clears it.
        System.setProperty("caltarix.ab.smartFunnelApiIntegration", "true")
        // Loads the cart and stores its server-side counterpart with three steps and the skippable
        // ones. It runs the smart funnel evaluation for that booking and then clears recorded
        // requests, so asked() sees only the hub's own queries.
        fun evaluated(cart: ShoppingCart, skipped: List<String> = listOf("FARE_PLUS", "SUPPORT_PACK")) {
            app.loadCart(cart)
            DataOperations.putShoppingCart("${cart.bookingId}", listOf("FARE_PLUS", "INSURANCE", "SUPPORT_PACK"), skipped)
            runWithMainLooper { funnel.smartFunnelRepository().getDynamicAncillariesRetailingEvaluation("${cart.bookingId}") }
            StandInServer.clearRequests()
        }
        // Booking ids of the hub's AvailableNonEssentialProducts queries since the last
        // evaluation.
        fun asked() = StandInServer.requests().filter { it.operationName() == "AvailableNonEssentialProducts" }
            .map { it.json().getAsJsonObject("variables").getAsJsonObject("request")["bookingId"].asLong }

        // The funnel may skip fare plus and the support pack, and the server still offers both: the hub page is shown.
        evaluated(TripTestData.cart(8301))
        // With hubAncillaryPage unset, the hub is refused and sends no query.
        assertFalse(runWithMainLooper { hub.shouldNavigateTo() })
        assertEquals(emptyList<Long>(), asked())
        System.setProperty("caltarix.ab.hubAncillaryPage", "true")
        assertTrue(runWithMainLooper { hub.shouldNavigateTo() })
        // Once the flag is set, the hub queries the products for 8301 and is shown.
        assertEquals(listOf(8301L), asked())

        // A cart that holds a support pack already: only fare plus is left to offer, so the funnel goes on without the hub.
        evaluated(cartWithProducts(8302).copy(otherProductsShoppingItemContainer = null))
        assertFalse(runWithMainLooper { hub.shouldNavigateTo() })
        // The query is still sent for 8302; its answer leaves one step to offer, so the hub is
        // refused.
        assertEquals(listOf(8302L), asked())

        // The adaptive funnel skips the steps that its router passed by (fare plus and the support pack refused their pages),
        // though the evaluation skips none.
        System.setProperty("caltarix.ab.smartFunnelAdaptive", "true")
        evaluated(TripTestData.cart(8303), skipped = emptyList())
        val router = funnel.smartFunnelRouter()
        // Every step's page agrees to show except fare plus and the support pack.
        val pages = Step.values().associateWith { step ->
            object : BookingFunnelPageInteractor {
                override suspend fun shouldNavigateTo() = step != Step.FARE_PLUS && step != Step.SUPPORT_PACK
            }
        }
        runWithMainLooper { router.init(pages, emptyMap()) }
        runWithMainLooper { router.navigateToNextStep(Step.DEFAULT, false) }
        runWithMainLooper { router.navigateToNextStep(Step.PASSENGER, false) }
        // The router's passed-by steps count as two skipped steps with products, so the hub is
        // shown and queries 8303.
        assertTrue(runWithMainLooper { hub.shouldNavigateTo() })
        assertEquals(listOf(8303L), asked())
    }
}
