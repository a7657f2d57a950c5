/*
 * Shows a payment web page in a WebView and hands the redirect URL back through the fragment
 * result API. onCreateView inflates the binding, and onViewCreated sets up the toolbar, back
 * handling and web client. The caller must then call loadUrl with the page address. The binding is
 * cleared in onDestroyView, so calls made after that do nothing. The web client watches
 * navigations: a host containing ct-android ends the flow with a result, and a URL containing
 * action=cancel ends it without one.
 */
package garnofen.core.ui.modules.payment.options.paypal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import garnofen.core.R
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler
import com.fullstory.FS

class PayPalFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: CtGenericWebViewBinding? = null
    private val binding: CtGenericWebViewBinding?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CtGenericWebViewBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Back press passes false to closeFragment, while the toolbar close button uses the
        // default argument.
        requireActivity().onBackPressedHandler(this) { closeFragment(false) }
        binding?.apply {

            webViewProgressBar.visibility = View.VISIBLE

            webViewToolbar.apply {
                setTitle(getString(R.string.payment_options_paypal_title))
                navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
                visibility = View.VISIBLE
            }

            webView.apply {
                // The client is set through FS instead of directly on the WebView; it decides
                // which navigations end the fragment.
                FS.setWebViewClient(this, setUpWebClient())
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
            }
        }
    }

    /**
     * A null or blank URL closes the fragment at once. Before the view exists, or after
     * onDestroyView, the binding is null and a non-blank URL is silently ignored.
     */
    fun loadUrl(urlKey: String?) {
        if (urlKey.isNullOrBlank()) closeFragment()
        else binding?.webView?.apply {
            FS.trackWebView(this)
            loadUrl(urlKey)
        }
    }

    private fun setUpWebClient() = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url: Uri? = request?.url
            // The host check ignores case and matches any host containing the text. The full URL,
            // query included, goes back as the result, and the WebView never loads it.
            if (url?.host?.contains("ct-android", true) == true) {
                sendResult(url.toString())
                closeFragment()
                return true
            } else if (url?.toString()?.contains("action=cancel", true) == true) {
                closeFragment()
                return true
            }
            // Returning false lets the WebView load every other URL itself.
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The spinner stays visible only while a URL containing ct-android is loading; this
            // check is case-sensitive, unlike the host check. A null url becomes the text "null"
            // and hides the spinner.
            binding?.webViewProgressBar?.visibility = if (url.toString().contains("ct-android")) {
                View.VISIBLE
            } else View.GONE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Same rule as onPageStarted, so the spinner shown in initView disappears once the
            // first ordinary page starts or finishes.
            binding?.webViewProgressBar?.visibility = if (url.toString().contains("ct-android")) {
                View.VISIBLE
            } else View.GONE
        }
    }

    // passes the redirect url back to the caller
    private fun sendResult(url: String) = setFragmentResult(
        PAYPAL_REQUEST_CODE, bundleOf(PAYPAL_RESULT to url)
    )

    companion object {
        // Request key the caller listens for; PAYPAL_RESULT is the bundle key that holds the URL
        // string.
        const val PAYPAL_REQUEST_CODE = "456"
        const val PAYPAL_RESULT = "webview_result"
        fun newInstance() = PayPalFragment()
    }
}
