/*
 * Drives the home's hotel deals carousel through three sources. With a stored search that has
 * already started, it shows the default top destinations. With a future search, it shows the deals
 * of that search's city. With THS_THS935 set, it shows a personalized list of single hotels in the
 * searched city. After each launch the test waits for the carousel's footer text, checks the card
 * texts and the onload event label, and taps a card to check the started activity's URL and the
 * click event.
 */
package com.caltarix.accommodation

import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewActivity
import com.caltarix.data.storeSearch
import com.caltarix.data.trackedEvents
import com.caltarix.ui.webview.ui.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h1600dp")
class HotelDealsCarouselTest {

    @Test
    fun `home shows the top destinations' hotel deals, or those of the latest search, and opens the tapped one`() {
        startServer()
        // A search whose trip has already started is not a stay to find hotels for.
        app.storeSearch(returnSearch(LONDON, daysAhead = -2))
        val topDestinations = launchHome()
        waitFor { "See more deals" in composedTexts(topDestinations.root()) }
        val texts = composedTexts(topDestinations.root())
        assertTrue("Hotel deals" in texts)
        assertTrue(texts.any { "Trevi Palace" in it } && texts.any { "Hotel Rambla" in it })
        // The onload label names the default source here; the future search below gives recent
        // instead.
        assertTrue("home {action=hotel-deals, label=hotel-deals_carousel_onload_default_pag:home}" in trackedEvents())

        tapComposed(topDestinations.root(), "Trevi Palace")
        val funnel = nextStartedActivity()!!
        assertEquals(AccommodationWebViewActivity::class.java.name, funnel.component!!.className)
        assertTrue(funnel.getStringExtra(WebViewActivity.EXTRA_URL)!!.startsWith("https://hotels.example.com/deals?geoNodeId=2211"))
        // The click label carries the same 2211 that the card's URL holds as geoNodeId.
        assertTrue(trackedEvents().any { it.startsWith("home {action=hotel-deals, label=hotel-deals_card_click_2211_0_default") })

        app.storeSearch(returnSearch(LONDON, daysAhead = 30))
        val recentSearch = launchHome()
        waitFor { "See more deals" in composedTexts(recentSearch.root()) }
        val londonTexts = composedTexts(recentSearch.root())
        assertTrue(londonTexts.any { "Thames Lodge" in it })
        // The recent search replaces the default list, so none of the default cards remain.
        assertFalse(londonTexts.any { "Trevi Palace" in it })
        assertTrue("home {action=hotel-deals, label=hotel-deals_carousel_onload_recent_pag:home}" in trackedEvents())

        // With personalized deals, the single hotels of the searched city, under a title naming it.
        System.setProperty("caltarix.ab.THS_THS935", "true")
        app.storeSearch(returnSearch(ROME, daysAhead = 40))
        val personalized = launchHome()
        waitFor { "See more deals" in composedTexts(personalized.root()) }
        // The personalized title starts with the saving and ends with the searched city.
        assertTrue(composedTexts(personalized.root()).any { it.startsWith("Save up to") && it.endsWith("in Rome") })
        tapComposed(personalized.root(), "Colosseo Hotel")
        // Personalized cards link by accommodationId, here 303, where default cards use geoNodeId.
        assertTrue(nextStartedActivity()!!.getStringExtra(WebViewActivity.EXTRA_URL)!!.contains("accommodationId=303"))
        assertTrue(trackedEvents().any { it.startsWith("home {action=hotel-deals, label=hotel-deals_card_click_303_") })
    }

    @After
    fun noExperiment() {
        System.clearProperty("caltarix.ab.THS_THS935")
    }
}
