package com.caltarix.app.android.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The widening banner slides in with its text and goes away by itself. */
@RunWith(RobolectricTestRunner::class)
class WideningMessageViewTest {

    @Test
    fun showsTheTextThenDismissesAfterTheDelay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = WideningMessageView(activity, null)
        activity.setContentView(banner)
        banner.setText("<b>Flights</b> from nearby airports")

        // The slide-in animation's frames move Robolectric's clock on by a few hundred ms while
        // idling, so the delay here is kept well above the animation's length.
        banner.showAndDismiss(5000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Flights from nearby airports",
            banner.requireViewById<TextView>(com.opodo.reisen.R.id.widening_text).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertEquals(View.GONE, banner.visibility)
    }
}
