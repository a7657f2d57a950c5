/*
 * Hosts a web booking flow in a WebView and reacts to step messages posted by the page.
 * onViewCreated reads the URL and client id from the arguments that newInstance sets, records the
 * URL's origin, enables JavaScript, registers JSBridge and loads the page. JSBridge passes each
 * page message to callback, which drops it unless the current page's origin matches the starting
 * origin, then updates currentStep, hides the shimmer, saves the search or shows the home button
 * and updates the booking. The WebViewClient tracks page origins and payment-provider URLs, and
 * the back handler uses currentStep to choose between closing the screen and navigating back.
 */
package garnofen.core.ui.modules.bookingEngine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.databinding.CtBookingEngineWebviewBinding
import garnofen.core.ui.modules.bookingEngine.di.DaggerBookingEngineComponent
import garnofen.core.ui.modules.bookingEngine.pojo.BookingFlowData
import garnofen.core.ui.modules.bookingEngine.pojo.ClientInterface
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.ui.modules.payment.options.paypal.model.toTransactionStatus
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayloadStandaloneFlow
import garnofen.core.utils.extensions.openBrowser

import com.fullstory.FS
import com.google.gson.GsonBuilder

import javax.inject.Inject

class BookingEngineWebFlowFragment : Fragment() {
    var _binding: CtBookingEngineWebviewBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so code that can run later, on the bridge
     * thread or in WebView callbacks, uses _binding?. instead.
     */
    val binding get() = _binding!!
    private var bookingEngineClientId: String? = null
    /**
     * Starts at LOADING_STEP and is changed by bridge messages and by URL matching; back handling
     * and onPageFinished both branch on it.
     */
    private var currentStep: String = LOADING_STEP
    @Volatile
    private var bookingEngineOrigin: String? = null
    @Volatile
    private var currentPageOrigin: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: BookingEngineViewModel by viewModels { viewModelFactory }

    private val callback = object : ClientInterface {
        override fun onNextStep(data: String) {
            val expectedOrigin = bookingEngineOrigin
            // Drops the message when the start URL had no host or the WebView has moved to another
            // origin, such as a payment provider, so only pages from the booking engine's own
            // origin can advance the flow.
            if (expectedOrigin == null || currentPageOrigin != expectedOrigin) {
                return
            }

            val gson = GsonBuilder().setPrettyPrinting().create()

            // Malformed JSON is logged and becomes null, so none of the step branches below run.
            val bookingFlowData: BookingFlowData? = try {
                gson.fromJson(data, BookingFlowData::class.java)
            } catch (e: Exception) {
                FS.log_e("BookingEngineWebFlow", "Error parsing data: $data")
                null
            }

            // A message without a step keeps the previous step.
            currentStep = bookingFlowData?.step ?: currentStep

            if (bookingFlowData?.step == VEHICLES_STEP) {
                viewModel.saveSearch()

                // Views may only be touched on the UI thread, and by then the view may already be
                // destroyed, hence the null-safe access.
                requireActivity().runOnUiThread {
                    _binding?.loadingShimmerView?.shimmerLoading?.visibility = View.GONE
                }
            }

            if (bookingFlowData?.step == CONFIRMATION_STEP) {
                requireActivity().runOnUiThread {
                    _binding?.flHomeButtonButtonContainer?.visibility = View.VISIBLE
                }

                // The booking is updated only when the page sent a reservation id; the client id
                // is null if the argument was never set.
                bookingFlowData.reservationData?.id?.let {
                    viewModel.updateBooking(it, bookingFlowData.customerData.email, bookingEngineClientId)
                }
            }
        }
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // Clicks the web flow's own back button
            binding.webView.evaluateJavascript(
                "(function() { " +
                    "var button = document.querySelector('.ct-button-back');" +
                    "if (button) {    button.click();} else {    console.error('Button not found!');}" +
                    " })();", null)

            // Reads currentStep at the moment of the press; the script click above runs
            // asynchronously and does not wait for the page.
            handleBackBasedOnCurrentScreen(currentStep)
        }
    }

    /**
     * Steps not listed here, such as payment or confirmation, rely only on the page's own back
     * button; loading and vehicles leave the screen.
     */
    private fun handleBackBasedOnCurrentScreen(currentStep: String) {
       when(currentStep) {
           LOADING_STEP -> closeFragment()
           VEHICLES_STEP -> closeFragment()
           KLARNA_STEP, PAYPAL_STEP, GOOGLE_PAY_STEP -> {
               if (binding.webView.canGoBack()) {
                   _binding?.webView?.goBack()
               }
           }
       }
    }

    override fun onResume() {
        super.onResume()

        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onPause() {
        super.onPause()
        // Registers a no-op callback that consumes back presses while this screen's view lives
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because binding throws once it is null.
        binding.webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE)
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach so viewModelFactory is set before the viewModels delegate
        // first reads it.
        DaggerBookingEngineComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CtBookingEngineWebviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing URL becomes an empty string, which makes originOf return null, so every bridge
        // message is then refused.
        val url: String = arguments?.getString(BOOKING_ENGINE_URL) ?: ""
        bookingEngineClientId = arguments?.getString(BOOKING_ENGINE_FLOW_CLIENT_ID)
        bookingEngineOrigin = originOf(url)

        val webView = binding.webView
        webView.apply {
            @SuppressLint("SetJavaScriptEnabled")
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }

            // The page calls this as JSBridge.showMessageInNative(json).
            addJavascriptInterface(JSBridge(callback), JAVASCRIPT_INTERFACE)
            FS.setWebViewClient(this, setUpWebClient())
            FS.trackWebView(this)
            loadUrl(url)
        }

        binding.btnBackHomePage.setOnClickListener {
            // reservationDetails comes from the view model; when it is null, finishBookingFlow
            // shows a toast instead of closing.
            finishBookingFlow(viewModel.reservationDetails())
        }
    }
    private fun finishBookingFlow(reservation: ReservationDetails? = null) {
        if (reservation == null) {
            Toast.makeText(activity, R.string.error_no_booking_ref, Toast.LENGTH_LONG).show()
            return
        }

        closeWithPayloadStandaloneFlow(reservation)
    }

    private fun setUpWebClient(): WebViewClient {

        return object :WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Recorded at the start of every navigation so that onNextStep can refuse messages
                // sent while a page from another origin is shown.
                currentPageOrigin = originOf(url)

                // The shimmer appears only until the first message arrives with a step.
                if (currentStep == LOADING_STEP) {
                    _binding?.loadingShimmerView?.shimmerLoading?.visibility = View.VISIBLE
                }

                currentStepBasedOnUrl(url)
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                // Any URL containing .pdf anywhere is opened in an external browser, and returning
                // true stops the WebView from loading it.
                if (url.contains(PDF_EXTENSION) && url.isNotBlank()) {
                    requireContext().openBrowser(url)
                    return true
                }

                // A mobile wallet redirect whose status is authorised or pending shows the
                // progress bar, while the load itself still continues because false is returned.
                if (url.contains(MOBILE_WALLET)) {
                    if (isAlternativePaymentAuthorized(url)) {
                        _binding?.webViewProgressBar?.visibility = View.VISIBLE
                    }
                }

                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The progress bar is hidden only in PAYMENT_STEP; other steps leave both
                // indicators as they are.
                when(currentStep) {
                    LOADING_STEP -> _binding?.loadingShimmerView?.shimmerLoading?.visibility = View.GONE
                    PAYMENT_STEP -> _binding?.webViewProgressBar?.visibility = View.GONE
                }
            }
        }
    }

    private fun currentStepBasedOnUrl(url: String?) {
        currentStep = when {
            url?.contains(PAYPAL_STEP, true) == true -> PAYPAL_STEP
            url?.contains(GOOGLE_PAY_STEP, true) == true ->  GOOGLE_PAY_STEP
            url?.contains(KLARNA_STEP, true) == true -> KLARNA_STEP
            else -> currentStep
        }
    }

    private fun originOf(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        return "${uri.scheme?.lowercase()}://${host.lowercase()}:${uri.port}"
    }

    private fun isAlternativePaymentAuthorized(url: String): Boolean {
        val sanitizedURL = UrlQuerySanitizer(url)
        // Returns null when the URL has no status parameter, which leads to false.
        val status =  sanitizedURL.getValue("status")

        return if (!status.isNullOrBlank()) {
            val transactionStatus = toTransactionStatus(status)
            // Only AUTHORISED and PENDING count as authorized; any other status gives false.
            transactionStatus == TransactionStatus.AUTHORISED || transactionStatus == TransactionStatus.PENDING
        } else {
            false
        }
    }

    companion object {
        private const val BOOKING_ENGINE_URL = "webview_url"
        private const val BOOKING_ENGINE_FLOW_CLIENT_ID = "be_client_id"
        private const val JAVASCRIPT_INTERFACE = "JSBridge"
        private const val PDF_EXTENSION = ".pdf"
        private const val PAYPAL_STEP = "paypal"
        private const val GOOGLE_PAY_STEP = "pay.google"
        private const val MOBILE_WALLET = "mobileWallet"
        private const val KLARNA_STEP = "klarna"
        private const val LOADING_STEP = "loading"
        private const val PAYMENT_STEP = "payment"
        private const val VEHICLES_STEP = "vehicles"
        private const val CONFIRMATION_STEP = "confirmation"

        /**
         * Sets the arguments under the two keys that onViewCreated reads.
         */
        fun newInstance(
            url: String,
            bookingEngineClientID: String
        ): BookingEngineWebFlowFragment {
            val webFragment = BookingEngineWebFlowFragment()
            webFragment.arguments = bundleOf(BOOKING_ENGINE_URL to url, BOOKING_ENGINE_FLOW_CLIENT_ID to bookingEngineClientID)

            return webFragment
        }
    }

    class JSBridge(
        private val appClient: ClientInterface
    ) {

        @JavascriptInterface
        fun showMessageInNative(data: String) {
            appClient.onNextStep(data)
        }
    }
}
