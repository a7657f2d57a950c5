/*
 * Defines an activity-result contract that opens a URL in a Custom Tab and returns nothing. It
 * builds a color scheme from the optional bar colors and turns sharing off, hides the URL bar and
 * shows the title. It then adds a referrer that names this app and sets the URL as the intent
 * data.
 */
package com.obrenex.lib.checkout.impl.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.obrenex.lib.checkout.api.navigation.OpenBrowserParams

internal class OpenBrowser : ActivityResultContract<OpenBrowserParams, Unit>() {

    override fun createIntent(context: Context, input: OpenBrowserParams): Intent =
        CustomTabColorSchemeParams.Builder()
            .apply {
                // A null color is skipped, so the browser keeps its own default for that bar.
                input.toolbarColor?.let { setToolbarColor(it) }
                input.navigationBarColor?.let { setNavigationBarColor(it) }
            }
            .build()
            .let {
                // Enabling the external default handler lets an app that claims the URL open it
                // instead of the tab.
                CustomTabsIntent.Builder()
                    .setSendToExternalDefaultHandlerEnabled(true)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .setDefaultColorSchemeParams(it)
                    .setUrlBarHidingEnabled(true)
                    .setShowTitle(true)
                    .build()
            }
            .intent
            .apply {
                putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://".plus(context.packageName)))
                data = Uri.parse(input.url)
            }

    /**
     * The result is ignored because the contract only launches the browser.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ) = Unit
}
