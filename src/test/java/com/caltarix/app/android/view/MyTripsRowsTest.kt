/*
 * Builds the my-trips row holders inside a bare activity and checks their text and behaviour. The
 * rate card's "not like" button is pressed, and the started intent is checked for the feedback
 * screen and its destination extra. The tracked event is checked, and the feedback screen is then
 * built from that same intent. The header and footer holders are bound last.
 */
package com.caltarix.app.android.view

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.app.android.navigator.AppRateFeedBackNavigator
import com.caltarix.app.android.view.adapters.holders.AppRateCardHolder
import com.caltarix.app.android.view.adapters.holders.FooterHolder
import com.caltarix.app.android.view.adapters.holders.HeaderHolder
import com.caltarix.data.trackedEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The my-trips list rows: the rate-the-app card sends the user to the feedback screen that
 * the chosen button names and tracks the choice; the past-trips header and the footer.
 */
@RunWith(RobolectricTestRunner::class)
class MyTripsRowsTest {

    @Test
    fun theRateCardOpensTheFeedbackScreenAndTheHeaderNamesPastTrips() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = FrameLayout(activity)
        // Cleared before the card is used so the tracked events checked below come from this test
        // alone.
        ShadowLog.clear()

        val card = AppRateCardHolder.newInstance(list)
        card.bind(0, "")
        assertEquals("Do you like the app?", card.itemView.requireViewById<TextView>(com.opodo.reisen.R.id.tv_apprate_mytrips_title).text)
        card.itemView.requireViewById<Button>(com.opodo.reisen.R.id.btn_not_like).performClick()
        // Robolectric records the started intent instead of launching it, so it is read here.
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(AppRateFeedBackNavigator::class.java.name, feedback.component!!.className)
        assertEquals("help_improve", feedback.getStringExtra("destination"))
        assertTrue("my_trips {action=rate_app, label=rate_can_improve, screen_name=/A_app/mytrips/home/}" in trackedEvents())
        // Building the feedback screen from the recorded intent shows that the help_improve
        // destination picks its improvement text.
        val screen = Robolectric.buildActivity(AppRateFeedBackNavigator::class.java, feedback).setup().get()
        assertEquals("Tell us how we can improve the app",
            (screen.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)

        // the header's factory is an instance method: a first holder makes the next
        val header = HeaderHolder(activity.layoutInflater.inflate(com.opodo.reisen.R.layout.my_booking_header, list, false))
            .newInstance(list)
        // Bound with true, the header reads "Past trips".
        header.bind(1, true)
        assertEquals("Past trips", header.header.text)
        // The footer is only bound, with null, so the test just shows this does not throw.
        FooterHolder.newInstance(list).bind(2, null)
    }
}
