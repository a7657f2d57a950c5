/*
 * Launches ModificationAwareWebViewActivity for a result through the activity's result registry,
 * and turns the result into a Boolean: RESULT_OK becomes true and any other code becomes false.
 */
package com.caltarix.bookingdetails.presentation.webview

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.ui.webview.ui.WebViewActivity
import java.util.UUID

/**
 * Opens a web page of the booking's own flow and answers whether the booking was modified there.
 */
class ModificationAwareWebPage(private val activity: ComponentActivity) : PageWithResult<WebViewPageModel, Boolean> {

    override fun navigate(param: WebViewPageModel, onResult: (Boolean) -> Unit) {
        // Declared before it is registered, so the result callback can unregister its own launcher
        // once the result has arrived.
        var launcher: ActivityResultLauncher<Intent>? = null
        // A random key gives each navigation its own registration, so two calls never share one
        // callback.
        launcher = activity.activityResultRegistry.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            onResult(result.resultCode == android.app.Activity.RESULT_OK)
        }
        // Passes the page's URL and title under the extra keys of WebViewActivity.
        launcher.launch(
            Intent(activity, ModificationAwareWebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_URL, param.url)
                .putExtra(WebViewActivity.EXTRA_TITLE, param.title)
        )
    }
}
