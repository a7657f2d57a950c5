/*
 * Checks the home's recent hotel searches. The list shows the stored searches, including one with
 * a long hotel name. Tapping a city search opens a web view whose URL carries that search's geo
 * node id.
 */
package com.caltarix.accommodation

import com.caltarix.ui.webview.ui.WebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h1600dp")
class RecentHotelSearchesTest {

    @Test
    fun `home lists the recent hotel searches, and a tapped one opens its hotel deals`() {
        startServer()
        val home = launchHome()
        waitFor { "Recent searches" in composedTexts(home.root()) }
        val texts = composedTexts(home.root())
        assertTrue(texts.any { "Hotel 1 with a very long name" in it })
        assertTrue(texts.any { "Hotels in Barcelona" in it })

        // Drains the activities started so far, since generateSequence stops at the first null, so
        // the next read returns the one the tap starts.
        generateSequence { nextStartedActivity() }.count()
        tapComposed(home.root(), "Hotels in Barcelona")
        assertTrue(nextStartedActivity()!!.getStringExtra(WebViewActivity.EXTRA_URL)!!.contains("/deals?geoNodeId=9646"))
    }
}
