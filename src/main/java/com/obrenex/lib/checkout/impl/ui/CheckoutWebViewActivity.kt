/*
 * Hosts an external payment page in a WebView and turns its outcome into an activity result for
 * StartPayment callers. onCreate builds the screen, installs the URL-routing client and starts
 * loading the view model's url. The client sends redirect URLs to the view model, whose
 * CheckoutWebViewUiEvent.Result is packed under RESULT by setResult before the activity finishes.
 * Back presses and the home button use the view model's payment-type flags to choose between web
 * history, the page's cancel link, an awareness dialog or viewModel.cancelPayment, while deeplink
 * returns arrive through onNewIntent.
 */
package com.obrenex.lib.checkout.impl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.obrenex.lib.checkout.impl.`R$id`
import com.obrenex.lib.checkout.impl.`R$menu`
import com.obrenex.lib.checkout.impl.databinding.ActivityCheckoutWebViewBinding
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewParams
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewResult
import com.obrenex.lib.checkout.impl.tracker.trackExternalPaymentBackPressed
import com.obrenex.lib.checkout.impl.tracker.trackExternalPaymentHelpClicked
import com.obrenex.lib.checkout.impl.tracker.trackExternalPaymentPaused
import com.obrenex.lib.checkout.impl.tracker.trackExternalPaymentPaypalBackPressed
import com.obrenex.lib.checkout.impl.tracker.trackExternalPaymentScreen
import com.obrenex.lib.checkout.impl.ui.model.CheckoutWebViewUiEvent
import com.obrenex.lib.checkout.impl.ui.util.evaluateJavascript
import com.obrenex.lib.checkout.impl.ui.util.getExternalPaymentDeeplink
import com.obrenex.lib.checkout.impl.ui.util.isRedirectFromExternalPaymentDeeplink
import com.fullstory.FS
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.extensions.launchAndCollect
import com.caltarix.ui.screencapture.ScreenCapture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CheckoutWebViewActivity : Hilt_CheckoutWebViewActivity() {

    @Inject
    lateinit var localize: GetLocalizablesInterface

    @Inject
    lateinit var trackerController: TrackerController

    @Inject
    lateinit var openAppOrPlayStorePage: Page<String>

    private val viewModel: CheckoutWebViewViewModel by viewModels()

    private lateinit var binding: ActivityCheckoutWebViewBinding

    /**
     * Registered in onCreate only after binding is inflated, so binding is always set when it
     * runs. Every press is tracked first, with a separate event for PayPal. iDeal payments never
     * step back through web history and go straight to cancelPayment, as does any page with no
     * history left.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.isPaypal) {
                trackerController.trackExternalPaymentPaypalBackPressed()
            } else {
                trackerController.trackExternalPaymentBackPressed()
            }
            if (!viewModel.isIdeal && binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                cancelPayment()
            }
        }
    }

    /**
     * Runs in lifecycleScope because this evaluateJavascript helper returns the script's result,
     * and the script's boolean arrives as the string compared below. If the page has a cancelLink
     * element, clicking it lets the page run its own cancel flow. Otherwise credit card payments
     * get the awareness dialog and all others are cancelled through the view model.
     */
    private fun cancelPayment() {
        lifecycleScope.launch {
            val cancelLinkExists = binding.webView.evaluateJavascript("(() => document.getElementById('cancelLink') ? true : false)()")
            if (cancelLinkExists == "true") {
                binding.webView.evaluateJavascript("document.getElementById('cancelLink').click()", null)
            } else {
                if (viewModel.isCreditCard) {
                    showAwarenessDialog()
                } else {
                    viewModel.cancelPayment()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch that comes from the external payment deeplink finishes at once without
        // building the screen; the savedInstanceState check keeps a recreated instance from doing
        // the same.
        if (savedInstanceState == null && isRedirectFromExternalPaymentDeeplink()) {
            finish()
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityCheckoutWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        supportActionBar?.apply {
            title = localize.getString("payment_webview_psd2_title")
            setDisplayHomeAsUpEnabled(true)
        }

        binding.instructionBanner.text = localize.getString("payment_webview_psd2_header")
        binding.merchantBanner.text = localize.getString("authentication_nonmerchant_message")
        binding.merchantBanner.isVisible = viewModel.isMerchantBannerVisible

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        FS.setWebViewClient(binding.webView, webViewClient)
        ScreenCapture.disableWebViewInjection(binding.webView)

        // Each Result event ends the activity with RESULT_OK through setResult, carrying the
        // event's map as the only payload.
        launchAndCollect(viewModel.uiEvent) { event ->
            when (event) {
                is CheckoutWebViewUiEvent.Result -> setResult(event.userPaymentInteractionParams)
            }
        }

        // Loading starts only after the client and the event collector are in place, so a redirect
        // on the first page is already caught.
        with(viewModel) { loadUrl(url, queryParams) }
        trackerController.trackExternalPaymentScreen()
    }

    private fun showAwarenessDialog() {
        AwarenessBottomSheetDialogFragment.newInstance().apply {
            show(supportFragmentManager, "AwarenessBottomSheetDialogFragment")
        }
    }

    /**
     * Created during construction like other property initializers, so it exists before onCreate
     * installs it.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Nothing here shows the progress bar again, so it stays hidden after the first
            // finished page.
            binding.progressBar.isGone = true
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return when {
                url.contains(REDSYS_URL) || url.contains(CALTARIX_URL) -> {
                    viewModel.setRedirectUrl(url)
                    true
                }
                url.startsWith("http") -> false
                !viewModel.isBankRedirectEnabled -> true
                url.startsWith(getExternalPaymentDeeplink()) -> {
                    viewModel.setRedirectUrl(url)
                    true
                }
                else -> {
                    openAppOrPlayStorePage.navigate(url)
                    true
                }
            }
        }
    }

    /**
     * Wraps the map in a CheckoutWebViewResult under RESULT, the key StartPayment.parseResult
     * reads back, then closes the screen.
     */
    private fun setResult(result: Map<String, String>) {
        val intent = Intent()
        intent.putExtra(RESULT, CheckoutWebViewResult(result))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A non-null queryParams makes the first request a POST with those bytes as the body; null
     * gives a plain GET.
     */
    private fun loadUrl(url: String, queryParams: ByteArray?) {
        if (queryParams != null) {
            val webView = binding.webView
            FS.trackWebView(webView)
            webView.postUrl(url, queryParams)
        } else {
            val webView = binding.webView
            FS.trackWebView(webView)
            webView.loadUrl(url)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(`R$menu`.help_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the back dispatcher, so it is tracked and handled exactly
            // like a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            `R$id`.help -> {
                showHelpDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only VIEW intents are handled, and their data string, which may be null, becomes the
        // deeplink redirect in the view model.
        if (intent.action == Intent.ACTION_VIEW) {
            viewModel.setDeeplinkRedirectUrl(intent.dataString)
        }
    }

    override fun onPause() {
        super.onPause()
        trackerController.trackExternalPaymentPaused()
    }

    private fun showHelpDialog() {
        trackerController.trackExternalPaymentHelpClicked()
        PaymentHelpBottomSheetDialogFragment.newInstance().apply {
            show(supportFragmentManager, "PaymentHelpBottomSheetDialogFragment")
        }
    }

    /**
     * Starts this activity with the params stored under PARAMS and reads back the result it sets.
     */
    internal class StartPayment : ActivityResultContract<CheckoutWebViewParams, CheckoutWebViewResult?>() {
        override fun createIntent(context: Context, input: CheckoutWebViewParams): Intent {
            return Intent(context, CheckoutWebViewActivity::class.java).apply {
                putExtra(PARAMS, input)
            }
        }

        /**
         * Gives null for any code other than RESULT_OK or when no intent came back, which covers
         * leaving without a Result event. From API 33 the typed getParcelableExtra overload is
         * used.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): CheckoutWebViewResult? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(RESULT, CheckoutWebViewResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(RESULT)
                }
            } else null
        }
    }

    internal companion object {
        private const val PARAMS = "params"
        private const val RESULT = "result"
        /**
         * Matched with contains, so the leading slashes let each host match after any scheme and
         * anywhere in the URL.
         */
        private const val REDSYS_URL = "//www.travel-checkout.example"
        private const val CALTARIX_URL = "//checkout-host.example"
    }
}
