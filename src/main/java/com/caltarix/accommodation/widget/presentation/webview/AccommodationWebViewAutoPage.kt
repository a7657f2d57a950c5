package com.caltarix.accommodation.widget.presentation.webview

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.ui.webview.ui.WebViewActivity

/**
 * The hotels page: opens the hotel funnel URL given as its parameter in the app's web view.
 */
class AccommodationWebViewAutoPage(private val activity: Activity) : AutoPage<String> {

    private var url: String? = null

    override fun getParams(): String? = url

    override fun setParams(params: String?) {
        url = params
    }

    override fun navigate() {
        activity.startActivity(
            Intent(activity, AccommodationWebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url)
        )
    }
}
