/*
 * Loads carts with the up-sell switch on and checks the fast-track offer prefetched for each one.
 * Loading a cart sends a SearchFastTrackOffers request with one section per airport of the cart.
 * The UI model factory then offers fast track with its price, offers to remove it when the cart
 * already holds it, or is not available when the airports sell none.
 */
package com.caltarix.fasttrack

import com.caltarix.data.app
import com.caltarix.data.loadCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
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

/** The funnel prefetches a fast-track offer for the cart; the ancillaries section offers it. */
@RunWith(RobolectricTestRunner::class)
class FastTrackFunnelTest {

    @Before
    fun setUp() {
        // The A/B switch is read from a system property. It is set before each test and is not
        // cleared in this class.
        System.setProperty("caltarix.ab.upsellingInTripDetails", "true")
    }

    @Test
    fun prefetchesTheOfferAndOffersOrRemovesFastTrack() = runBlocking {
        val app = app()
        val cart = app.loadCart(TripTestData.cart(7001))

        // Right after the cart loads, the fast-track page is not to be navigated to, even with an
        // offer prefetched.
        assertFalse(TripTestData.trip.fastTrackPageInteractor().shouldNavigateTo())
        // The last request of that operation is taken, so it is the one sent by the latest
        // loadCart.
        val request = StandInServer.requests().last { it.operationName() == "SearchFastTrackOffers" }.json()
        val sections = request.getAsJsonObject("variables").getAsJsonObject("request").getAsJsonArray("sections")
        assertEquals(listOf("BCN", "LHR"), sections.map { it.asJsonObject["airportCode"].asString })
        assertEquals("IB101", sections[0].asJsonObject["flightNumber"].asString)

        val factory = TripTestData.trip.fastTrackProduct().uiModelFactory
        assertTrue(factory.isAvailable(cart))
        val offer = factory.map(cart).ancillaryProducts.single()
        assertEquals("BCN airport Fast Track", offer.productTitle)
        assertEquals("Skip the security queue", factory.map(cart).header)
        assertEquals("Less time queueing before your flight", offer.productDescription[1])
        // The call to action carries the prefetched price, 9.99 EUR for the BCN offer.
        assertEquals("Add Fast Track for 9.99 EUR", offer.upgradableProduct!!.cta)

        // A cart that holds a fast track, as the funnel reloads it.
        val cartWithFastTrack = app.loadCart(TripTestData.cart(7001, items = listOf(PricingBreakdownItemType.FAST_TRACK)))
        // With FAST_TRACK among the cart's pricing items, the product becomes a downgradable one
        // whose action removes it.
        assertEquals("Remove Fast Track", factory.map(cartWithFastTrack).ancillaryProducts.single().downgradableProduct!!.cta)

        // Airports that sell no fast track: the prefetch finds nothing and the section offers nothing.
        val cartWithoutOffer = app.loadCart(TripTestData.cart(7002, fromIata = "OPO", toIata = "LIS"))
        assertFalse(TripTestData.trip.fastTrackPageInteractor().shouldNavigateTo())
        // The OPO to LIS cart got no offer from the prefetch, so the section is not offered.
        assertFalse(factory.isAvailable(cartWithoutOffer))
    }
}
