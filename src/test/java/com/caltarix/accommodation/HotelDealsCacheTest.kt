/*
 * Checks that the home's destination hotel deals come from the server once, are then served from a
 * preferences cache, and are fetched again after both deals caches are invalidated. The test shows
 * home twice, clears the caches and shows home again, checking the request count and the cached
 * JSON after each stage.
 */
package com.caltarix.accommodation

import com.caltarix.data.storage.PreferencesController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HotelDealsCacheTest {

    /**
     * Counts only the deals operation among the requests recorded since the last clearRequests, so
     * other calls made by home do not change the totals.
     */
    private fun dealRequests() = StandInServer.requests().count { it.operationName() == "DestinationHotelDeals" }

    /**
     * A missing entry becomes an empty string, so the contains checks fail instead of throwing.
     */
    private fun cachedDeals() = PreferencesController(app).getStringValue("DESTINATION_HOTEL_DEALS_HOME_CACHE_LEGACY").orEmpty()

    private fun showHome() = launchHome().also { home -> waitFor { "See more deals" in composedTexts(home.root()) } }

    @Test
    fun `home deals come from the cache until the cache is cleared, then from the server`() {
        startServer()
        StandInServer.clearRequests()
        showHome()
        showHome()
        // Two homes but one request: the second home took its deals from the cache.
        assertEquals(1, dealRequests())
        assertTrue("Trevi Palace" in cachedDeals())

        accommodation.cleanDestinationHotelDealsHomeCache().invalidate()
        accommodation.cleanPersonalizedHotelDealsHomeCache().invalidate()
        // Invalidating keeps the entry and leaves it with an empty deals list.
        assertTrue("\"deals\":[]" in cachedDeals())

        // The next home asks the server again.
        showHome()
        assertEquals(2, dealRequests())
        assertTrue("Trevi Palace" in cachedDeals())
    }
}
