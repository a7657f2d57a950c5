package com.caltarix.accommodation.widget.presentation.webview

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The hotel funnel in the app's web view, titled from the CMS and closed the app's way.
 */
@AndroidEntryPoint
class AccommodationWebViewActivity : Hilt_AccommodationWebViewActivity() {

    private val viewModel: AccommodationWebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getTitle()
    }

    override fun onCloseWebView() {
        viewModel.closeWebView(this)
    }
}
