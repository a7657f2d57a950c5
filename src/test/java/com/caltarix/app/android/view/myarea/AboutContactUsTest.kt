/*
 * Adds the about page fragment to a host activity that records navigation titles, checks the title
 * the page sets, then destroys the host and checks the single tracked event.
 */
package com.caltarix.app.android.view.myarea

import androidx.appcompat.app.AppCompatActivity
import com.caltarix.data.trackedEvents
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The "About, contact us" page titles its host screen and tracks the way back when it goes. */
@RunWith(RobolectricTestRunner::class)
class AboutContactUsTest {

    class Host : AppCompatActivity(), ContactUsNavigatorInterface {
        val titles = mutableListOf<String>()
        override fun setNavigationTitle(title: String) {
            titles += title
        }
    }

    @Test
    fun titlesTheHostAndTracksGoingBack() {
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        val host = screen.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutContactUsView()).commitNow()
        assertEquals(listOf("Contact us"), host.titles)

        ShadowLog.clear()
        // Destroying the activity takes the fragment down with it, which is when the go-back event
        // is tracked; the log is cleared first so that event is the only one left.
        screen.destroy()
        assertEquals(listOf("about_us_faq {action=about_us, label=go_back}"), trackedEvents())
    }
}
