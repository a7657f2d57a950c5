/*
 * Robolectric test of the flight booking-support area. It is opened from a HomeActivity through
 * the booking-support page entry point, then started by hand from the captured intent. The helpers
 * walk the classic View tree: texts collects every TextView's text, click presses a Button with
 * exactly the given text, and tracked keeps only this area's events. idleUntil waits for content
 * that loads asynchronously and for activity starts. Results travel back by hand: the web page's
 * result goes to the area, then the area's result code goes to the host, which reports it through
 * the navigate callback into results.
 */
package com.caltarix.managemybooking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.caltarix.app.android.lib.MiscBookingSupportRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.bookingdetails.presentation.webview.ModificationAwareWebViewActivity
import com.caltarix.data.trackedEvents
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageResult
import com.caltarix.managemybooking.view.bsa.flight.FlightBookingSupportAreaActivity
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.ui.webview.ui.WebViewActivity
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.BookingOperations
import server.StandInServer

/**
 * The trip's page opens the flight booking-support area, which shows the booking's options
 * and questions (check-in where the booking has its page), opens the booking's pages, sends the confirmation email again through the server (the option then goes), and
 * reports the booking updated when a page it opened modified it; a booking the server does not know
 * keeps the option and the failure is tracked.
 */
@RunWith(RobolectricTestRunner::class)
class FlightBookingSupportAreaTest {

    /**
     * Buttons are TextViews, so their labels are collected as well.
     */
    private fun texts(activity: Activity): List<String> {
        val all = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) all += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return all
    }

    private fun click(activity: Activity, text: String) {
        // A depth-first search that returns the first Button whose text matches exactly.
        fun find(view: View): Button? = (view as? Button)?.takeIf { it.text == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The `!!` fails the test when no such button is on screen.
        find(activity.window.decorView)!!.performClick()
    }

    private fun tracked() = trackedEvents().filter { it.startsWith("booking_support_area_flight {action=manage_my_booking_flight, ") }

    @Test
    fun theSupportAreaSendsTheEmailAgainAndReportsAModifiedBooking() {
        StandInServer.start()
        // Booking 9501 gets cancellation, check-in and manage URLs; 9502 gets none of them, which
        // is why its area later has no check-in option.
        TripTestData.fetched(TripTestData.booking("9501").copy(cancellationUrl = "https://flights.example.com/cancel/9501",
            checkInUrl = "https://flights.example.com/checkin/9501", manageBookingUrl = "https://flights.example.com/manage/9501"))
        TripTestData.fetched(TripTestData.booking("9502"))
        ShadowLog.clear()
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val results = mutableListOf<BookingSupportAreaPageResult>()
        EntryPoints.get(host, MiscBookingSupportRootModule.BookingSupportAreaPageEntryPoint::class.java)
            .bookingSupportAreaPage().navigate(BookingSupportAreaPageModel("9501")) { results += it }
        // The area is started for a result, and its intent is reused to build the activity here.
        val opened = shadowOf(host).nextStartedActivityForResult
        val area = Robolectric.buildActivity(FlightBookingSupportAreaActivity::class.java, opened.intent).setup().get()

        // Waits until the options have loaded from the booking.
        idleUntil { "Change or cancel" in texts(area) }
        assertTrue(texts(area).containsAll(listOf("How can we help?", "Check-in", "Send the confirmation email again", "Can I change my flight?", "Contact us")))
        // The load is tracked once with a label ending as shown.
        assertTrue(tracked().any { it.endsWith("label=onload:1-1-1-1-1-1-1-1-1-0_pag:mmb_fl}") })
        for ((option, page) in listOf("Check-in" to "checkin", "Traveller details" to "manage")) {
            click(area, option)
            idleUntil { shadowOf(area).peekNextStartedActivityForResult() != null }
            // Consuming the started activity leaves the next loop turn to see only its own start.
            assertEquals("https://flights.example.com/$page/9501", shadowOf(area).nextStartedActivityForResult.intent.getStringExtra(WebViewActivity.EXTRA_URL))
        }

        click(area, "Send the confirmation email again")
        // After a successful resend, the option disappears from the screen.
        idleUntil { "Send the confirmation email again" !in texts(area) }
        assertTrue(StandInServer.requests().any { it.path() == "/mobile-api/msl/booking/9501/confirmationEmail" })
        assertTrue(tracked().any { it.endsWith("booking_manage_resend_status:success_pag:mmb_fl}") })

        click(area, "Change or cancel")
        idleUntil { shadowOf(area).peekNextStartedActivityForResult() != null }
        val cancellation = shadowOf(area).nextStartedActivityForResult
        assertEquals(ModificationAwareWebViewActivity::class.java.name, cancellation.intent.component!!.className)
        assertEquals("https://flights.example.com/cancel/9501", cancellation.intent.getStringExtra(WebViewActivity.EXTRA_URL))
        // A RESULT_OK from the cancellation page counts as a modification, and the area sets its
        // own result accordingly.
        shadowOf(area).receiveResult(cancellation.intent, Activity.RESULT_OK, null)
        area.finish()
        // The area's result code is forwarded to the host by hand, and the host turns it into
        // BOOKING_UPDATED.
        shadowOf(host).receiveResult(opened.intent, shadowOf(area).resultCode, null)
        assertEquals(listOf(BookingSupportAreaPageResult.BOOKING_UPDATED), results)

        // A booking that the device holds and the server no longer does.
        BookingOperations.removeBooking("9502")
        // Built straight from createIntent, without going through the host's navigation.
        val unknown = Robolectric.buildActivity(FlightBookingSupportAreaActivity::class.java,
            FlightBookingSupportAreaActivity.createIntent(host, "9502")).setup().get()
        idleUntil { "Send the confirmation email again" in texts(unknown) }
        // Without a check-in URL, the check-in option is not shown.
        assertTrue("Check-in" !in texts(unknown))
        click(unknown, "Send the confirmation email again")
        idleUntil { tracked().any { it.endsWith("booking_manage_resend_status:fail_pag:mmb_fl}") } }
        // The failed resend is tracked and the option stays on screen for another try.
        assertTrue("Send the confirmation email again" in texts(unknown))
        // A final idle runs any work still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
