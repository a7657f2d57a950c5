package com.caltarix.baggageassistance

import com.caltarix.data.app
import com.caltarix.data.loadCart
import com.caltarix.domain.core.Either
import com.caltarix.mytripdetails.TripTestData
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.TripOperations

/**
 * Baggage assistance is offered to a cart with checked bags, added and removed by the mutation;
 * each change reloads the funnel's cart, which then holds the assistance or no longer does.
 */
@RunWith(RobolectricTestRunner::class)
class BaggageAssistanceFunnelTest {

    @Before
    fun setUp() {
        System.setProperty("caltarix.ab.upsellingInTripDetails", "true")
    }

    @Test
    fun addsAndRemovesBaggageAssistanceThenReloadsTheCart() = runBlocking {
        val app = app()
        val carts = app.commonDomainEntrypoint().shoppingCartRepository()
        val cart = app.loadCart(TripTestData.cart(8001))
        assertFalse(TripTestData.trip.baggageAssistancePageInteractor().shouldNavigateTo())

        val product = TripTestData.trip.baggageAssistanceProduct()
        fun shown() = product.uiModelFactory.map(carts.obtain()!!).ancillaryProducts.single()
        assertTrue(product.uiModelFactory.isAvailable(cart))
        assertEquals("Add Baggage Assistance for 4.99 EUR", shown().upgradableProduct!!.cta)
        assertEquals("Protect your checked bags", product.uiModelFactory.map(cart).header)
        assertEquals(listOf("We track a delayed or lost checked bag for you", "We deal with the airline until your bag is back"),
            shown().productDescription)

        assertEquals(Either.Right(true), product.upsellInteractor!!())
        assertEquals(listOf("BA-8001"), TripOperations.baggageAssistanceIn("8001"))
        val variables = StandInServer.requests().last { it.operationName() == "SelectBaggageAssistanceProduct" }
            .json().getAsJsonObject("variables")
        assertEquals("8001", variables["shoppingId"].asString)
        assertEquals("+34", variables.getAsJsonObject("buyerPhone")["countryCode"].asString)
        // The cart reloaded at the passenger step holds the assistance, in its price.
        assertEquals("PASSENGER", StandInServer.requests().last { it.path() == "/mobile-api/msl/shoppingCart/8001" }.query()["step"])
        assertEquals(0, BigDecimal("254.99").compareTo(carts.obtain()!!.totalPrice))
        assertEquals("Remove Baggage Assistance", shown().downgradableProduct!!.cta)

        assertEquals(Either.Right(true), product.downgradeInteractor!!())
        assertEquals(emptyList<String>(), TripOperations.baggageAssistanceIn("8001"))
        assertEquals(0, BigDecimal("250.00").compareTo(carts.obtain()!!.totalPrice))
        assertEquals("Add Baggage Assistance for 4.99 EUR", shown().upgradableProduct!!.cta)

        // Without checked bags there is nothing to offer.
        assertFalse(product.uiModelFactory.isAvailable(TripTestData.cart(8001, checkedBags = false)))

        // A buyer without a phone number: the server refuses the selection, the cart still reloads.
        app.loadCart(TripTestData.cart(8002, phoneNumber = ""))
        TripTestData.trip.baggageAssistancePageInteractor().shouldNavigateTo()
        assertEquals(Either.Right(true), product.upsellInteractor!!())
        assertEquals(emptyList<String>(), TripOperations.baggageAssistanceIn("8002"))

        // A cart that the server does not know cannot be reloaded: the change fails.
        carts.store(TripTestData.cart(8003))
        assertEquals(Either.Left(Unit), product.upsellInteractor!!())
    }
}
