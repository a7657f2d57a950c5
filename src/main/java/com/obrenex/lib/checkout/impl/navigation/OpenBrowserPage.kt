/*
 * Wraps the OpenBrowser contract as a navigation Page whose navigate method launches the browser
 * with the given parameters. The nested Factory builds a page for an ActivityResultCaller.
 */
package com.obrenex.lib.checkout.impl.navigation

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.obrenex.lib.checkout.api.navigation.OpenBrowserPageFactory
import com.obrenex.lib.checkout.api.navigation.OpenBrowserParams
import com.caltarix.domain.navigation.Page

class OpenBrowserPage(
    activityResultCaller: ActivityResultCaller,
) : Page<OpenBrowserParams> {
    /**
     * The launcher is registered at construction with an empty callback, so the page must be
     * created before its caller starts, as registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<OpenBrowserParams> =
        activityResultCaller.registerForActivityResult(contract = OpenBrowser(), callback = {})

    override fun navigate(param: OpenBrowserParams) = launcher.launch(input = param)

    internal class Factory : OpenBrowserPageFactory {
        override fun create(activityResultCaller: ActivityResultCaller): Page<OpenBrowserParams> =
            OpenBrowserPage(activityResultCaller = activityResultCaller)
    }
}
