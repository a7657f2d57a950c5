/*
 * Checks how the hotels URL builder picks a URL for each origin. Without APS_APPSHOPTEMP, every
 * origin gets the hotel site. With it, a post-booking origin gets the URL returned by the
 * PostBookingHotelFunnelUrl endpoint, which is fetched once and then reused. A request the
 * endpoint refuses yields its fallback page instead. Server request counts show which calls
 * reached the endpoint.
 */
package com.caltarix.accommodation

import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HotelFunnelUrlTest {

    private fun urlRequests() = StandInServer.requests().count { it.operationName() == "PostBookingHotelFunnelUrl" }

    @After
    fun noExperiment() {
        System.clearProperty("caltarix.ab.APS_APPSHOPTEMP")
    }

    @Test
    fun `post-booking origins get the endpoint's URL once, other origins the hotel site, and a failed request its fallback`() {
        startServer()
        StandInServer.clearRequests()
        val urls = app.dependencyInjector.provideHotelsUrlBuilder()
        val tripDetails = AccommodationUrlOrigin.TripDetailsPostBooking("3001", "buyer@example.com")

        // The property is still off, so even a post-booking origin gets the plain site.
        assertEquals("https://hotels.example.com/?platform=android", urls.getUrl(tripDetails))
        assertEquals("https://hotels.example.com/?platform=android", urls.getUrl(AccommodationUrlOrigin.Wallet))

        System.setProperty("caltarix.ab.APS_APPSHOPTEMP", "true")
        val endpointUrl = StandInServer.baseUrl() + "hotels/postbooking/3001?buyPath=PB_WIDGET_BANNER&platform=android"
        assertEquals(endpointUrl, urls.getUrl(tripDetails))
        // The repeated call reuses the first answer, as the count of one below shows.
        assertEquals(endpointUrl, urls.getUrl(tripDetails))
        assertEquals(1, urlRequests())

        // The endpoint refuses a booking without a buyer's e-mail and offers its fallback page.
        val noMail = AccommodationUrlOrigin.EmergingLayerPostBooking("3002", "")
        // A different booking means a new request; the empty e-mail is refused, and the endpoint's
        // fallback page is used.
        assertEquals(StandInServer.baseUrl() + "hotels/?platform=android", urls.getUrl(noMail))
        // The refused request still reached the server, making two.
        assertEquals(2, urlRequests())
    }
}
