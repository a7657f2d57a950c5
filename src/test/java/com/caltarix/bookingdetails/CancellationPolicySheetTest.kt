/*
 * Drives the cancellation-policy sheet under Robolectric inside a real HomeActivity. Two bookings
 * are fetched into the test data: one has a cancellation URL and one does not. The sheet factory,
 * taken from the app's Hilt entry point, shows a sheet for each booking under a fragment tag. The
 * test waits for each sheet's view to be filled and checks the primary button's visibility. It
 * then clicks that button on the booking with a page, and checks the started activity, its URL
 * extra and the tracked analytics lines.
 */
package com.caltarix.bookingdetails

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.MiscRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory.StartParams
import com.caltarix.bookingdetails.presentation.webview.ModificationAwareWebViewActivity
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.ui.webview.ui.WebViewActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The hotel booking's cancellation-policy sheet shows the policy and, for a
 * booking with a cancellation page, "continue" opens that page in the web view that reports
 * modifications; each step is tracked. A booking without the page offers no "continue".
 */
@RunWith(RobolectricTestRunner::class)
class CancellationPolicySheetTest {

    @Test
    fun continueOpensTheBookingsCancellationPage() {
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()
        // Only 9401 gets a cancellation URL, and 9402 keeps the plain test booking; the two sheets
        // below depend on this difference.
        TripTestData.fetched(TripTestData.booking("9401").copy(cancellationUrl = "https://hotel.example.com/cancel/9401"))
        TripTestData.fetched(TripTestData.booking("9402"))
        val sheets = EntryPointAccessors.fromApplication(app, MiscRootModule.MiscEntryPoint::class.java).cancellationPolicyBottomSheetDialogFactory()
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clearing the log after activity setup means trackedEvents, which reads the log, later
        // counts only what the two sheets logged.
        ShadowLog.clear()

        // The first StartParams value becomes the fragment tag looked up on the next lines, 7 here
        // and 8 later, so each sheet can be found on its own.
        sheets.show(host.supportFragmentManager, StartParams(7, "9402", "Non-refundable"))
        // Idling commits the fragment transaction, but the content can arrive later, which is why
        // the description text is also waited for.
        shadowOf(Looper.getMainLooper()).idle()
        val withoutPage = host.supportFragmentManager.findFragmentByTag("7")!!
        idleUntil { withoutPage.view?.findViewById<TextView>(R.id.detailed_info_description)?.text == "Non-refundable" }
        // Without a cancellation URL the primary button stays GONE, so the sheet offers no way to
        // continue.
        assertEquals(View.GONE, withoutPage.requireView().requireViewById<Button>(R.id.detailed_info_primary_button).visibility)

        sheets.show(host.supportFragmentManager, StartParams(8, "9401", "Free cancellation until 1 May"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("8")!!
        // The wait ends on the button turning VISIBLE rather than on the text, so the click below
        // never hits a hidden button.
        idleUntil { sheet.view?.findViewById<Button>(R.id.detailed_info_primary_button)?.visibility == View.VISIBLE }
        assertEquals("Free cancellation until 1 May", sheet.requireView().requireViewById<TextView>(R.id.detailed_info_description).text)
        sheet.requireView().requireViewById<Button>(R.id.detailed_info_primary_button).performClick()
        // The click starts the activity through the looper, so the test waits for a started intent
        // before taking it.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }

        val page = shadowOf(host).nextStartedActivity
        assertEquals(ModificationAwareWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://hotel.example.com/cancel/9401", page.getStringExtra(WebViewActivity.EXTRA_URL))
        val tracked = trackedEvents()
        // One onload event per sheet shown, whether or not it offers continue; the single click
        // gives one click event.
        assertEquals(2, tracked.count { it == "cancellation_policy_modals {action=cancellation_policy_items, label=onload:cancellation-policy-modal_pag:tripdetails-hotels}" })
        assertEquals(1, tracked.count { it == "cancellation_policy_modals {action=cancellation_policy_items, label=click:continue_cancellation-policy-modal_pag:tripdetails-hotels}" })
        // A final idle runs whatever the click posted before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
