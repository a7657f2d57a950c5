/*
 * Shows the PayPal standalone page in a WebView and applies the view model's output to it.
 * onCreate sets up the toolbar and WebView, starts collecting one-shot events and state, then
 * gives the launch URL to the view model. State sets the title and cookies and loads any URL it
 * carries. Events drive the loading dialog, back navigation and closing. The page reports back
 * through a JavaScript interface and page-finished callbacks, and a delayed runnable reports a
 * loading timeout.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.fullstory.FS
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWebViewViewModel
import com.caltarix.implementation.widgets.paypalstandalone.view.models.CookiesForDomain
import com.caltarix.implementation.widgets.paypalstandalone.view.models.PaypalStandaloneUiEvent
import com.caltarix.implementation.widgets.paypalstandalone.view.models.PrimeStandaloneFunnelUiStatus
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.launchAndCollect
import com.caltarix.ui.extensions.launchAndCollectLatest
import com.caltarix.ui.extensions.onEdoBackPressed
import com.caltarix.widget.prime.implementation.databinding.ActivityPaypalStandaloneWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaypalStandaloneWebViewActivity : Hilt_PaypalStandaloneWebViewActivity() {

    private lateinit var binding: ActivityPaypalStandaloneWebViewBinding
    private val viewModel: PaypalStandaloneWebViewViewModel by viewModels()
    private val dialog by lazy { BlackDialog(this, true) }
    /**
     * A single instance, so that closeLoadingDialog cancels the same callback that
     * showLoadingDialog posted.
     */
    private val runnable = Runnable { viewModel.onLoadingTimeout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaypalStandaloneWebViewBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // This runs before the state collector starts, so the client and the JavaScript bridge are
        // in place before any loadUrl in handleStatus.
        initialiseLoadWebContent()
        setupEvent()
        setupStatus()
        // The URL extra is required: if it is absent, !! throws and creation fails.
        viewModel.onScreenReady(intent.extras?.getString("PAYPAL_STANDALONE_WEB_VIEW_URL")!!)
        onEdoBackPressed { checkBackPressed() }
    }

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the system back press, and super's result is
        // still returned.
        if (item.itemId == android.R.id.home) {
            checkBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkBackPressed() {
        // The view model gets whether the WebView has history, and its answer comes back as an
        // event in setupEvent.
        viewModel.onBackPressed(binding.webView.canGoBack())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupEvent() {
        launchAndCollectLatest(viewModel.uiEvent, Lifecycle.State.RESUMED) { event ->
            when (event) {
                is PaypalStandaloneUiEvent.Close -> onClose(event)
                is PaypalStandaloneUiEvent.Loading -> showLoadingDialog(event)
                is PaypalStandaloneUiEvent.HideLoading -> closeLoadingDialog()
                PaypalStandaloneUiEvent.Ready -> onPageReady()
                PaypalStandaloneUiEvent.WebviewBack -> onWebViewBack()
            }
        }
    }

    private fun onClose(event: PaypalStandaloneUiEvent.Close) {
        closeLoadingDialog()
        // An empty message closes the screen without a toast.
        if (event.message.isNotEmpty()) {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
        }
        finish()
    }

    private fun showLoadingDialog(event: PaypalStandaloneUiEvent.Loading) {
        dialog.show(event.text)
        // The delay is DIALOG_TIMEOUT milliseconds (45000 ms, so 45 s). If nothing cancels it by
        // then, the runnable calls onLoadingTimeout.
        binding.webView.postDelayed(runnable, DIALOG_TIMEOUT.toLong())
    }

    private fun onPageReady() {
        closeLoadingDialog()
    }

    private fun closeLoadingDialog() {
        // The pending timeout is cancelled only when the dialog is showing and the activity is
        // still alive.
        if (!isFinishing && !isDestroyed && dialog.isShowing) {
            // This drops every pending post of this runnable, including those from repeated
            // Loading events.
            binding.webView.removeCallbacks(runnable)
            dialog.dismiss()
        }
    }

    private fun onWebViewBack() {
        binding.webView.goBack()
    }

    private fun setupStatus() {
        launchAndCollect(viewModel.uiState) { status ->
            handleStatus(status)
        }
    }

    private fun handleStatus(status: PrimeStandaloneFunnelUiStatus) {
        supportActionBar?.title = status.title
        setWebviewCookies(status.cookiesForDomain)
        // Each emission reapplies the title and cookies, which are set before loading so the
        // request can carry them. Only a non-empty URL starts a load.
        if (status.url.isNotEmpty()) {
            binding.webView.apply {
                // This clears the back-forward list that checkBackPressed later reads through
                // canGoBack.
                clearHistory()
                FS.trackWebView(binding.webView)
                loadUrl(status.url)
            }
        }
    }

    private fun setWebviewCookies(domain: CookiesForDomain) {
        val cookieManager = CookieManager.getInstance()
        // Each cookie string is set against domain.domain. An empty list sets nothing and leaves
        // existing cookies alone.
        domain.cookies.forEach {
            cookieManager.setCookie(domain.domain, it)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    private fun initialiseLoadWebContent() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page scripts see this object under the JAVASCRIPT_STANDALONE_INTERFACE name. That
            // needs the JavaScript setting enabled above.
            addJavascriptInterface(StandaloneFunnelWebInterface(), JAVASCRIPT_STANDALONE_INTERFACE)
            FS.setWebViewClient(this, CustomWebViewClient())
        }
    }

    companion object {
        /**
         * The Intent has no extras, so PAYPAL_STANDALONE_WEB_VIEW_URL must be added before
         * starting, because onCreate requires it.
         */
        fun newInstance(activity: Activity) = Intent(activity, PaypalStandaloneWebViewActivity::class.java)
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Every finished page load is forwarded to the view model, not only the first.
            viewModel.onPageLoaded()
        }
    }

    inner class StandaloneFunnelWebInterface {
        /**
         * WebView calls this on a background thread, not the main thread. eventName is whatever
         * string the page passes.
         */
        @JavascriptInterface
        @Suppress("UNUSED")
        fun sendStandaloneSubscriptionEvent(eventName: String) {
            viewModel.onPaypalStandaloneFunnelEvent(eventName)
        }
    }
}
