/*
 * A navigation page that builds the hotel funnel URL for an origin and opens it in
 * AccommodationWebViewActivity.
 */
package com.caltarix.accommodation.widget.presentation.webview

import android.content.Context
import android.content.Intent
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.webview.ui.WebViewActivity

/**
 * Opens the hotel funnel for an origin in the app's web view.
 */
class AccommodationWebViewPage(
    private val context: Context,
    private val hotelsUrlBuilder: AccommodationFunnelUrlBuilder
) : Page<AccommodationUrlOrigin> {

    /**
     * The URL builder turns the origin into the URL passed under WebViewActivity.EXTRA_URL.
     */
    override fun navigate(param: AccommodationUrlOrigin) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an Activity.
        context.startActivity(
            Intent(context, AccommodationWebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_URL, hotelsUrlBuilder.getUrl(param))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
