package garnofen.core.ui.modules.payment.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import garnofen.core.network.WebFormPaymentUrl
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import com.fullstory.FS
import org.json.JSONObject

/**
 * The card web form of the payment page. Once loaded it gets the booking to pay for; Book asks it to
 * submit; it answers through the "Android" bridge (PaymentInterface) with the booking it placed and its
 * progress (strong customer authentication), which go to the payment page's view model.
 */
class PaymentWebViewFragment : Fragment(), PaymentHandler {

    private val viewModel: PaymentViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var onFormPage = false

    var webView: WebView? = null
        private set

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webView = this
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(PaymentInterface(this@PaymentWebViewFragment), JS_INTERFACE)
            FS.setWebViewClient(this, object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    onFormPage = isFormOrigin(url)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    onFormPage = isFormOrigin(url)
                    if (!onFormPage) return
                    view.evaluateJavascript("setPaymentData(${JSONObject.quote(viewModel.cardFormPayload())})", null)
                }
            })
            FS.trackWebView(this)
            loadUrl(WebFormPaymentUrl(viewModel.environment()).url())
        }

    /** Asks the form to pay and book. */
    fun submit() {
        webView?.evaluateJavascript("submitPayment()", null)
    }

    // The page calls these on its own thread.
    override fun paymentResponse(response: String?) {
        if (!onFormPage) return
        mainHandler.post { if (isAdded) viewModel.onCardPaymentResponse(response) }
    }

    override fun paymentState(state: String?) {
        if (!onFormPage) return
        mainHandler.post { if (isAdded) viewModel.onCardPaymentState(state) }
    }

    private fun isFormOrigin(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val form = Uri.parse(WebFormPaymentUrl(viewModel.environment()).url())
        return page.scheme == form.scheme && page.host == form.host && page.port == form.port
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    companion object {
        private const val JS_INTERFACE = "Android"

        fun newInstance() = PaymentWebViewFragment()
    }
}
