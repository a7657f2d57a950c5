package com.caltarix.accommodation

import android.view.ViewGroup
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelView
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.mytripdetails.TripTestData
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AccommodationOperations
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class UserMomentHotelTest {

    @Test
    fun `after a flight booking home offers a hotel for the trip, but not for a rejected booking`() {
        startServer()
        TripTestData.fetched(booking("2001", BARCELONA))
        TripTestData.fetched(booking("2002", BARCELONA, status = BookingDisplayStatus.REJECT))

        val booked = launchHome(bookingId = "2001")
        waitFor { composedTexts(booked.root()).any { "Hours left" in it } }
        assertTrue(composedTexts(booked.root()).any { it.startsWith("Complete your trip") })

        val rejected = launchHome(bookingId = "2002")
        waitFor { "See more deals" in composedTexts(rejected.root()) }
        assertFalse(composedTexts(rejected.root()).any { "Hours left" in it })
    }

    @Test
    fun `home opens without waiting for the backend's answer on the hotel offer, and shows the offer first once it comes`() {
        startServer()
        TripTestData.fetched(booking("2006", BARCELONA))
        val release = CountDownLatch(1)
        val answered = AtomicBoolean()
        StandInServer.start().graphql("PostBookingHotelFunnelUrl") { _, _ ->
            release.await(8, TimeUnit.SECONDS)
            answered.set(true)
            mapOf("accommodationPostBookingURL" to mapOf("url" to StandInServer.baseUrl() + "hotels/"))
        }
        try {
            val home = launchHome(bookingId = "2006")
            assertFalse(answered.get())
            release.countDown()
            waitFor { composedTexts(home.root()).any { "Hours left" in it } }
            assertTrue(home.findViewById<ViewGroup>(com.caltarix.app.android.R.id.home_widgets)!!.getChildAt(0) is UserMomentPromoteHotelView)
        } finally {
            AccommodationOperations().register(StandInServer.start())
        }
    }
}
