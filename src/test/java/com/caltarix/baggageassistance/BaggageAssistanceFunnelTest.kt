package com.caltarix.baggageassistance

import com.caltarix.domain.core.Either
import com.caltarix.mytripdetails.TripTestData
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

/** TRIP-9: baggage assistance is offered to a cart with checked bags, added and removed by the mutation. */
@RunWith(RobolectricTestRunner::class)
class BaggageAssistanceFunnelTest {

    @Before
    fun setUp() {
        StandInServer.start()
        System.setProperty("caltarix.ab.upsellingInTripDetails", "true")
    }

    @Test
    fun addsAndRemovesBaggageAssistanceThenReloadsTheCart() = runBlocking {
        val carts = TripTestData.standIns.tripShoppingCart()
        val cart = TripTestData.cart(8001)
        carts.store(cart)
        assertFalse(TripTestData.trip.baggageAssistancePageInteractor().shouldNavigateTo())

        val product = TripTestData.trip.baggageAssistanceProduct()
        assertTrue(product.uiModelFactory.isAvailable(cart))
        assertEquals(
            "Add Baggage Assistance for 4.99 EUR",
            product.uiModelFactory.map(cart).ancillaryProducts.single().upgradableProduct!!.cta
        )

        assertEquals(Either.Right(true), product.upsellInteractor!!())
        assertEquals(listOf("BA-8001"), TripOperations.baggageAssistanceIn("8001"))
        val variables = StandInServer.requests().last { it.operationName() == "SelectBaggageAssistanceProduct" }
            .json().getAsJsonObject("variables")
        assertEquals("8001", variables["shoppingId"].asString)
        assertEquals("+34", variables.getAsJsonObject("buyerPhone")["countryCode"].asString)

        assertEquals(Either.Right(true), product.downgradeInteractor!!())
        assertEquals(emptyList<String>(), TripOperations.baggageAssistanceIn("8001"))

        // Without checked bags there is nothing to offer.
        assertFalse(product.uiModelFactory.isAvailable(TripTestData.cart(8001, checkedBags = false)))

        // A buyer without a phone number: the server refuses the selection, the cart still reloads.
        carts.store(TripTestData.cart(8002, phoneNumber = ""))
        TripTestData.trip.baggageAssistancePageInteractor().shouldNavigateTo()
        assertEquals(Either.Right(true), product.upsellInteractor!!())
        assertEquals(emptyList<String>(), TripOperations.baggageAssistanceIn("8002"))
    }
}
