/*
 * Fetches the membership interactors from the app's Hilt entry point and checks their answers and
 * the requests they send to the membership paths on StandInServer. Counting requests per path
 * shows when a call is cached or skipped. serverDown stops the server around a single call so
 * every request fails, which brings out each interactor's failure answer. Cart, stored search and
 * membership state are set on the app before the interactor under test runs.
 */
package com.caltarix.prime

import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.PrimeRootModule
import com.caltarix.data.entryPoint
import com.caltarix.data.loadCart
import com.caltarix.data.runWithMainLooper
import com.caltarix.data.setPrimeMember
import com.caltarix.data.storeSearch
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.shoppingcart.response.OtherProductsShoppingItemContainer
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.domain.error.NoResultsError
import com.caltarix.prime.cancellation.domain.FreeCancellationType
import com.google.gson.JsonParser
import com.obrenex.flightcheckout.cart
import com.obrenex.lib.checkout.checkoutApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/**
 * The membership's rules over its MSL calls, as the root joins them: the funnel's reactivation
 * page, the free-cancellation eligibility, the member's perks and the members' deals.
 */
@RunWith(RobolectricTestRunner::class)
class PrimeMembershipServicesTest {

    private fun CaltarixApp.prime() = entryPoint<PrimeRootModule.PrimeRootEntryPoint>()

    /**
     * Compares the full path, so counting "deals/hottest" ignores every other membership path.
     */
    private fun membershipRequests(path: String) = StandInServer.requests().filter { it.path == "/mobile-api/msl/membership/$path" }

    /** Runs [block] with the stand-in server down, so that every call fails; it comes back on its port. */
    private fun <T> serverDown(block: suspend () -> T): T {
        // The port is read before stopping so the restart can reuse it through the standin.port
        // property, which is then cleared so it affects only this restart.
        val port = StandInServer.port()
        StandInServer.stop()
        try {
            return runWithMainLooper(block)
        } finally {
            // Runs in finally, so the server comes back even when the block throws.
            System.setProperty("standin.port", port.toString())
            StandInServer.start()
            System.clearProperty("standin.port")
        }
    }

    @Test
    fun routesTheReactivationPageByOffersAndMembership() {
        val app = checkoutApp()
        val page = app.prime().reactivationPrimeAncillaryPageInteractor()
        // A non-member with offers is sent to the page, and this costs one subscriptionOffers
        // request.
        assertTrue(runWithMainLooper { page.shouldNavigateTo() })
        assertEquals(1, membershipRequests("subscriptionOffers").size)

        // A member is not sent there. The flag is reset so the remaining cases run as a
        // non-member.
        app.setPrimeMember(true)
        assertFalse(runWithMainLooper { page.shouldNavigateTo() })
        app.setPrimeMember(false)

        // Without offers the page is skipped and the cart goes back to the default breakdown.
        fun skipFailures() = ShadowLog.getLogsForTag("Crashlytics").count { it.throwable?.message == "Error modifying pricing breakdown mode" }
        // With bookingId 31 matching the loaded cart, the switch to the default breakdown
        // succeeds: the observer receives that cart and no error is logged.
        app.loadCart(cart(31L, "99.00"))
        val observed = mutableListOf<Long>()
        page.bookingId = 31L
        page.primeAncillaryShoppingCartObserver = { observed += it.bookingId }
        assertFalse(serverDown { page.shouldNavigateTo() })
        assertEquals(listOf(31L) to 0, observed to skipFailures())

        // Booking 32 has no loaded cart, so the switch fails. The observer is not called again,
        // one "Error modifying pricing breakdown mode" entry is logged under Crashlytics, and the
        // page is still skipped.
        page.bookingId = 32L
        assertFalse(serverDown { page.shouldNavigateTo() })
        assertEquals(listOf(31L) to 1, observed to skipFailures())
    }

    @Test
    fun offersFreeCancellationOnlyWithoutAPriceFreeze() {
        val app = checkoutApp()
        val isEligible = app.prime().isEligibleToShowFreeCancellationInSubscriptionInteractor()
        // A cart whose other products include an itinerary price freeze item.
        val cart = cart(40L, "99.00").copy(otherProductsShoppingItemContainer = OtherProductsShoppingItemContainer(
            listOf(OtherProductsShoppingItemContainer.ItineraryPriceFreezeShoppingItem()), null))
        app.loadCart(cart)
        assertSame(FreeCancellationType.NoFreeCancellation, runWithMainLooper { isEligible() })
        // The price-freeze check comes first, so no offers request is sent.
        assertTrue("a price freeze rules it out before the offers", membershipRequests("subscriptionOffers").isEmpty())

        app.loadCart(cart(41L, "99.00"))
        // The market gives free cancellation at the PLUS offer's renewal price (89.99); without offers there is no such price.
        assertSame(FreeCancellationType.FreeCancellationAsRegularBenefit, runWithMainLooper { isEligible() })
        assertEquals(1, membershipRequests("subscriptionOffers").size)
        assertSame(FreeCancellationType.NoFreeCancellation, serverDown { isEligible() })
    }

    @Test
    fun keepsThePerksUntilARefresh() {
        val app = checkoutApp()
        val perks = app.prime().getPrimeSubscriptionPerksInteractor()
        // A second call with false is answered without a new request, so perks is hit once.
        // Passing true forces a fetch, and the count becomes 2.
        assertEquals(3, runWithMainLooper { perks(false) }.size)
        assertEquals(3, runWithMainLooper { perks(false) }.size)
        assertEquals(1, membershipRequests("perks").size)
        assertEquals(3, runWithMainLooper { perks(true) }.size)
        assertEquals(2, membershipRequests("perks").size)
        // A failed refresh answers an empty list, not the three perks fetched earlier.
        assertEquals(emptyList<Any>(), serverDown { perks(true) })
    }

    @Test
    fun asksForTheDealsOfTheUsersSearchesAndCapsTheHottest() {
        val app = checkoutApp()
        // One stored search from VLC to LIS with trip type O. Its destination is what the
        // hottest-deals request must send.
        app.storeSearch(StoredSearch(listOf(SearchSegment(null, City(iataCode = "VLC"), City(iataCode = "LIS"))), 1, 0, 0, StoredSearch.TripType.O))

        // The trailing 0..500 range becomes minPrice 0 and maxPrice 500 in the JSON request body.
        val hottest = runWithMainLooper { app.prime().getPrimeHottestDealsInteractor()(12, "ES", "es", "EUR", "VLC", 0..500) }
        assertEquals(8, (hottest as Either.Right).value.size)
        val request = JsonParser.parseString(membershipRequests("deals/hottest").single().body).asJsonObject
        assertEquals(listOf("LIS"), request.getAsJsonArray("searchedDestinations").map { it.asString })
        assertEquals(0 to 500, request.get("minPrice").asInt to request.get("maxPrice").asInt)

        // Weekend deals answer a plain list, 9 entries here, rather than an Either.
        assertEquals(9, runWithMainLooper { app.prime().getPrimeWeekendDealsInteractor()(12, "ES", "es") }.size)
        // On failure, hottest deals give a Left holding NoResultsError, and weekend deals give an
        // empty list. This call leaves out the price range.
        assertTrue(serverDown { app.prime().getPrimeHottestDealsInteractor()(12, "ES", "es", "EUR", "VLC") }.let { it is Either.Left && it.value is NoResultsError })
        assertEquals(emptyList<Any>(), serverDown { app.prime().getPrimeWeekendDealsInteractor()(12, "ES", "es") })
    }
}
