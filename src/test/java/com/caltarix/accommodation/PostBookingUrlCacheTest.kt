/*
 * Checks the cache of post-booking funnel URLs. With APS_APPSHOPTEMP set, a fetched URL is kept in
 * the POSTBOOKING_HOTEL_FUNNEL_URL_CACHE preference. Invalidating the clean-cache use case empties
 * that cache, so the next call asks the server again and gets the same URL.
 */
package com.caltarix.accommodation

import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PostBookingUrlCacheTest {

    private fun cachedUrls() = PreferencesController(app).getStringValue("POSTBOOKING_HOTEL_FUNNEL_URL_CACHE").orEmpty()

    @After
    fun noExperiment() {
        System.clearProperty("caltarix.ab.APS_APPSHOPTEMP")
    }

    @Test
    fun `clearing the post-booking URL cache forgets the endpoint's URLs`() {
        System.setProperty("caltarix.ab.APS_APPSHOPTEMP", "true")
        startServer()
        StandInServer.clearRequests()
        val urls = app.dependencyInjector.provideHotelsUrlBuilder()
        val drawer = AccommodationUrlOrigin.AccommodationDrawerPostBooking("3003", "buyer@example.com", 101)
        // The drawer origin adds its accommodation id, 101, next to the PB_ACCOMMODATION_DRAWER
        // buy path.
        val url = StandInServer.baseUrl() + "hotels/postbooking/3003?buyPath=PB_ACCOMMODATION_DRAWER&accommodationId=101&platform=android"

        assertEquals(url, urls.getUrl(drawer))
        assertTrue("hotels/postbooking/3003" in cachedUrls())

        accommodation.cleanCachePostBookingHotelFunnelUrl().invalidate()
        // The cache is a JSON object keyed per URL; cleared, it remains as an empty object rather
        // than being removed.
        assertEquals("{}", cachedUrls())
        assertEquals(url, urls.getUrl(drawer))
        // The URL was asked of the server again.
        assertEquals(2, StandInServer.requests().count { it.operationName() == "PostBookingHotelFunnelUrl" })
    }
}
