/*
 * Checks the hotel funnel's web view. Navigating from the home deals CTA origin produces an
 * intent, and that intent is then used to build the accommodation web view activity. The activity
 * loads the hotel site, takes its title from the CMS and finishes on back. The web view is found
 * by walking the decor view's tree.
 */
package com.caltarix.accommodation

import android.webkit.WebView
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewActivity
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelWebViewTest {

    @Test
    fun `the hotel funnel opens in the app's web view, titled from the CMS, and closes it`() {
        startServer()
        accommodation.hotelFunnelPage().navigate(AccommodationUrlOrigin.HotelDealsHomeCTA)
        val intent = nextStartedActivity()!!

        // setup takes the activity through its lifecycle up to resumed, so the web view has
        // already been handed its URL.
        val controller = Robolectric.buildActivity(AccommodationWebViewActivity::class.java, intent).setup()
        val webView = controller.get().window.decorView.findWebView()
        assertEquals("https://hotels.example.com/?platform=android", shadowOf(webView).lastLoadedUrl)
        assertEquals("Hotels", controller.get().title)

        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    /**
     * Depth-first search: a branch without a web view throws, runCatching turns that into null,
     * and firstNotNullOf keeps the first child that yields a view, throwing if none does.
     */
    private fun android.view.View.findWebView(): WebView = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).findWebView() }.getOrNull() }
        else -> error("no web view")
    }
}
