/*
 * Two checks on the user-moment hotel button with APS_APPSHOPTEMP set. The first taps the button
 * and expects the accommodation web view, with the post-booking endpoint's URL for the booking
 * under the PB_USER_MOMENT buy path. The second holds the server's PostBookingHotelFunnelUrl
 * answer on a latch. It shows that home is laid out before that answer arrives and that the
 * user-moment view becomes the first home widget once it does. The default accommodation
 * operations are registered again afterwards.
 */
package com.caltarix.accommodation

import android.view.ViewGroup
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelView
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewActivity
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.data.trackedEvents
import com.caltarix.ui.webview.ui.WebViewActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AccommodationOperations
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class UserMomentHotelCtaTest {

    @After
    fun noExperiment() {
        System.clearProperty("caltarix.ab.APS_APPSHOPTEMP")
    }

    @Test
    fun `the user-moment button opens the hotel funnel of the booking`() {
        System.setProperty("caltarix.ab.APS_APPSHOPTEMP", "true")
        startServer()
        TripTestData.fetched(booking("2005", BARCELONA, mail = "buyer@example.com"))
        val home = launchHome(bookingId = "2005")
        waitFor { composedTexts(home.root()).any { "Book a hotel" in it } }
        // Drains the activities launching home started, as generateSequence stops at the first
        // null, so the read after the tap gets the funnel.
        generateSequence { nextStartedActivity() }.count()

        tapComposed(home.root(), "Book a hotel")
        val funnel = nextStartedActivity()!!
        assertEquals(AccommodationWebViewActivity::class.java.name, funnel.component!!.className)
        assertEquals(
            StandInServer.baseUrl() + "hotels/postbooking/2005?buyPath=PB_USER_MOMENT&platform=android",
            funnel.getStringExtra(WebViewActivity.EXTRA_URL)
        )
        // The click event is tracked along with the navigation.
        assertTrue("home {action=user-moment-hotels, label=user-moment-hotels_click_pag:home}" in trackedEvents())
    }

    @Test
    fun `home opens without waiting for the backend's answer on the hotel offer, and shows the offer first once it comes`() {
        System.setProperty("caltarix.ab.APS_APPSHOPTEMP", "true")
        startServer()
        TripTestData.fetched(booking("2006", BARCELONA))
        val release = CountDownLatch(1)
        // The handler holds its answer until released, for at most 30 seconds, so a failure before
        // countDown cannot hang the request forever.
        StandInServer.start().graphql("PostBookingHotelFunnelUrl") { _, _ ->
            release.await(30, TimeUnit.SECONDS)
            mapOf("accommodationPostBookingURL" to mapOf("url" to StandInServer.baseUrl() + "hotels/"))
        }
        try {
            val widgets = launchHome(bookingId = "2006").findViewById<ViewGroup>(com.caltarix.app.android.R.id.home_widgets)!!
            // The answer has not come yet, so home is already laid out and its first widget is
            // something else.
            assertFalse(widgets.getChildAt(0) is UserMomentPromoteHotelView)
            // Lets the held request answer.
            release.countDown()
            waitFor { composedTexts(widgets).any { "Book a hotel" in it } }
            assertTrue(widgets.getChildAt(0) is UserMomentPromoteHotelView)
        } finally {
            // Puts the default handler back, so the blocking one does not reach other tests.
            AccommodationOperations().register(StandInServer.start())
        }
    }
}
