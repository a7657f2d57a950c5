package com.caltarix.ui.webview.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.onEdoBackPressed

/**
 * The in-app web page: opens the address of [EXTRA_URL] under the title of [EXTRA_TITLE]; back
 * goes back in the page's history, then closes the screen through [onCloseWebView].
 */
open class WebViewActivity : LocaleAwareActivity() {

    protected lateinit var webView: LocaleAwareWebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = LocaleAwareWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        onEdoBackPressed {
            if (webView.canGoBack()) webView.goBack() else onCloseWebView()
        }
        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
        } else {
            webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onCloseWebView()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closes the screen; subclasses may close it their own way.
     */
    open fun onCloseWebView() {
        finish()
    }

    companion object {
        const val EXTRA_URL = "WEB_VIEW_URL"
        const val EXTRA_TITLE = "WEB_VIEW_TITLE"
    }
}
