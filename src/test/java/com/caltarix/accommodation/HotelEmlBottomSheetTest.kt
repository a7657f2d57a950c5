/*
 * Checks the home's hotel bottom sheet. On the first launch it shows, with its button text and
 * onload event. Tapping the button dismisses it and starts the accommodation web view. An
 * immediate relaunch shows no sheet. Once the stored showing time in the emldialog preferences is
 * moved four days back, the sheet shows again. The dialog is looked up by its class's simple name
 * as the fragment tag.
 */
package com.caltarix.accommodation

import android.content.Context
import android.widget.Button
import com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation.DynamicEmlBottomSheetDialog
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewActivity
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.trackedEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HotelEmlBottomSheetTest {

    /**
     * Returns null when no sheet is attached; the checks below rely on that null.
     */
    private fun HomeActivity.bottomSheet() =
        supportFragmentManager.findFragmentByTag(DynamicEmlBottomSheetDialog::class.simpleName) as DynamicEmlBottomSheetDialog?

    @Test
    fun `home shows the hotel bottom sheet at most once every three days, and its button opens the hotels`() {
        startServer()
        val home = launchHome()
        waitFor { home.bottomSheet()?.view != null }
        // The button is read from the sheet's own view, which is why the step above waits for that
        // view to exist.
        val button = home.bottomSheet()!!.requireView().findViewById<Button>(R.id.btn_main)!!
        assertEquals("Find your hotel", button.text)
        assertTrue("home {action=xsell_layer, label=xsell-layer-hotels_onload_img:remote_pag:home}" in trackedEvents())

        button.performClick()
        waitFor { home.bottomSheet() == null }
        assertTrue("home {action=xsell_layer, label=xsell-layer-hotels_click:button_img:remote_pag:home}" in trackedEvents())
        assertEquals(AccommodationWebViewActivity::class.java.name, nextStartedActivity()!!.component!!.className)

        // Relaunching right after a showing leaves the stored time recent, so no sheet appears.
        val nextDay = launchHome()
        waitFor { true }
        assertNull(nextDay.bottomSheet())

        // Moves the last showing four days back, one day past the three-day gap; commit writes
        // synchronously, so the next launch reads the new value.
        app.getSharedPreferences("emldialog", Context.MODE_PRIVATE).edit()
            .putLong("timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)).commit()
        val fourDaysLater = launchHome()
        waitFor { fourDaysLater.bottomSheet()?.view != null }
        assertNotNull(fourDaysLater.bottomSheet())
    }
}
