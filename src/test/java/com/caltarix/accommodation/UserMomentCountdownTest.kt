/*
 * Checks the countdown on the user-moment hotel offer. Two fetched bookings get deadlines in the
 * USER_MOMENT_COUNTDOWN preference, written as a JSON map from booking id to epoch milliseconds:
 * one thirty minutes ahead and one a minute past. Home for the first booking shows the hours left
 * and its onload event. Home for the second shows no offer.
 */
package com.caltarix.accommodation

import com.caltarix.data.storage.PreferencesController
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.data.trackedEvents
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserMomentCountdownTest {

    @Test
    fun `the hotel offer counts down the hours left after the booking, and goes once they are over`() {
        startServer()
        TripTestData.fetched(booking("2003", BARCELONA))
        TripTestData.fetched(booking("2004", LONDON))
        val now = System.currentTimeMillis()
        PreferencesController(app).saveStringValue(
            "USER_MOMENT_COUNTDOWN",
            """{"2003":${now + TimeUnit.MINUTES.toMillis(30)},"2004":${now - TimeUnit.MINUTES.toMillis(1)}}"""
        )

        val running = launchHome(bookingId = "2003")
        waitFor { composedTexts(running.root()).any { "Hours left" in it } }
        // Thirty minutes left shows as 1 hour, not 0.
        assertTrue("Hours left: 1" in composedTexts(running.root()))
        assertTrue("home {action=user-moment-hotels, label=user-moment-hotels_onload_pag:home}" in trackedEvents())

        val expired = launchHome(bookingId = "2004")
        // The test waits for the deals carousel instead, because the countdown never appears for
        // the expired booking.
        waitFor { "See more deals" in composedTexts(expired.root()) }
        assertFalse(composedTexts(expired.root()).any { "Hours left" in it })
    }
}
