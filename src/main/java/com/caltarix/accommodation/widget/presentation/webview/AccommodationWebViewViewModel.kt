/*
 * Supplies the web view's title and the way it closes.
 */
package com.caltarix.accommodation.widget.presentation.webview

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour

private const val HOTELS_WEB_VIEW_TITLE = "hotels_web_view_title"

/**
 * closeWebViewBehaviour turns an activity into the CloseBehaviour to run.
 */
class AccommodationWebViewViewModel(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val closeWebViewBehaviour: (Activity) -> CloseBehaviour
) : ViewModel() {

    /**
     * Reads the localized title each time it is called.
     */
    fun getTitle(): String = localizablesInteractor.getString(HOTELS_WEB_VIEW_TITLE)

    fun closeWebView(activity: Activity) {
        // Builds a new behaviour for the given activity on each call and then closes through it.
        closeWebViewBehaviour(activity).close()
    }
}
