/*
 * Checks that after a flight booking home offers a hotel, showing the countdown and a title
 * starting with Complete your trip. For a booking whose display status is REJECT, no offer is
 * shown.
 */
package com.caltarix.accommodation

import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.mytripdetails.TripTestData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        // The test waits for the deals carousel, as the offer's text never appears for the
        // rejected booking.
        waitFor { "See more deals" in composedTexts(rejected.root()) }
        assertFalse(composedTexts(rejected.root()).any { "Hours left" in it })
    }
}
