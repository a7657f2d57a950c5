/*
 * Runs a caller-supplied script in an off-screen locale-aware WebView after seeding
 * window.Caltarix flags from the presenter, and turns the page's reply into resume parameters. The
 * page answers through the interface registered as Android into postMessage. postMessage reports
 * success with the mapped ResumeDataRequest, or an error with an empty one. Page starts go to the
 * presenter, and its onInterceptUrl call reports an error only when no reply has arrived.
 */
package com.obrenex.lib.checkout.impl.ui

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrenex.lib.checkout.impl.di.hiddenWebViewEntryPoint
import com.obrenex.lib.checkout.impl.ui.listener.PSD2WebApp
import com.fullstory.FS
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.ui.screencapture.ScreenCapture
import com.caltarix.ui.webview.ui.LocaleAwareWebView
import javax.inject.Inject

class HiddenWebView(context: Context, private val callbacks: HiddenWebviewCallbacks) : PSD2WebApp.Callback, HiddenWebViewPresenter.View {

    @Inject
    lateinit var presenterFactory: HiddenWebViewPresenter.Factory

    private val presenter: HiddenWebViewPresenter by lazy {
        presenterFactory.create(view = this)
    }

    private val webView: WebView = LocaleAwareWebView(context)
    /**
     * Public and set by postMessage; once true, intercepted URLs no longer report an error.
     */
    var callbackWasTriggered = false

    init {
        context.hiddenWebViewEntryPoint().inject(this)
        ScreenCapture.disableWebViewInjection(webView)
        webView.addJavascriptInterface(PSD2WebApp(this), ANDROID)
        webView.settings.javaScriptEnabled = true

        FS.setWebViewClient(webView, object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                FS.trackWebView(view)
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                FS.log_i("onPageFinished: ", url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                FS.log_i("onPageStarted: ", url)
                presenter.shouldInterceptUrlAndCloseHiddenWebView(url)
            }
        })
    }

    /**
     * Order matters: the flag snippet loads first so window.Caltarix exists when the passed script
     * runs. Both are loaded with a javascript: prefix, so url is script source, not a page
     * address.
     */
    fun loadJavascript(url: String) {
        val javascript = "javascript:" + presenter.javascriptSnippet
        FS.trackWebView(webView)
        webView.loadUrl(javascript)
        val javascriptPageUrl = "javascript:$url"
        FS.trackWebView(webView)
        webView.loadUrl(javascriptPageUrl)
    }

    /**
     * Runs on the JavaScript bridge thread and invokes the callbacks there. Any exception from
     * mapping yields onErrorHiddenWebview with an empty ResumeDataRequest, for example when the
     * payload has a nested object as a value.
     */
    override fun postMessage(json: String) {
        FS.log_i("Json response: ", json)
        callbackWasTriggered = true
        try {
            val parameters = presenter.mapJsonToResumeAdditionalParameters(json)
            callbacks.onSuccessHiddenWebview(parameters)
        } catch (e: Exception) {
            callbacks.onErrorHiddenWebview(ResumeDataRequest())
        }
    }

    /**
     * If a watched URL starts before any reply, the caller gets onErrorHiddenWebview with an empty
     * ResumeDataRequest.
     */
    override fun onInterceptUrl() {
        if (!callbackWasTriggered) {
            callbacks.onErrorHiddenWebview(ResumeDataRequest())
        }
    }

    interface HiddenWebviewCallbacks {
        fun onSuccessHiddenWebview(resumeDataRequest: ResumeDataRequest)
        fun onErrorHiddenWebview(resumeDataRequest: ResumeDataRequest)
    }

    companion object {
        private const val ANDROID = "Android"
    }
}
