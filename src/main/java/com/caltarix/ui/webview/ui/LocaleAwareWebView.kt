package com.caltarix.ui.webview.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView
import java.util.Locale

/**
 * A WebView that keeps the app's locale: creating a WebView resets the resources of its context to
 * the system locale, so the app's one is set again afterwards.
 */
class LocaleAwareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        restoreLocale(context)
    }

    @Suppress("DEPRECATION")
    private fun restoreLocale(context: Context) {
        val resources = context.resources
        val locale = Locale.getDefault()
        if (resources.configuration.locales[0] != locale) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
