/*
 * Builds its view in code: a toolbar above a WebView that fills the remaining height. All settings
 * come from the arguments bundle that newInstance writes. onCreateView reads that bundle,
 * registers back handling and loads the URL. The web view client then decides, for each
 * navigation, whether the page or the browser handles the link.
 */
package garnofen.core.ui.modules.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.onBackPressedHandler

/**
 * Shows a page (terms, vouchers, the manage-booking portal) under a toolbar with the given title and
 * navigation icon, which closes the screen. With openLinksOutside, links the page opens go to the
 * browser instead.
 */
class WebViewFragment : Fragment() {

    /**
     * JavaScript and DOM storage are switched on below, which is what this lint suppression
     * covers.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws IllegalStateException when the fragment has no arguments, so it must be created
        // through newInstance.
        val args = requireArguments()
        val context = requireContext()
        val toolbar = MaterialToolbar(context).apply {
            title = args.getString(KEY_TITLE)
            // GONE removes the toolbar from the layout entirely. With the toolbar hidden, only
            // system back closes the screen.
            visibility = if (args.getBoolean(KEY_SHOW_TOOLBAR)) View.VISIBLE else View.GONE
            // An icon missing from the bundle reads as 0.
            navButton(args.getInt(KEY_NAV_ICON)) { closeFragment() }
        }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false lets the WebView follow the link itself. Returning true
                    // cancels the navigation after handing the URL to the browser. The initial
                    // loadUrl does not pass through this check.
                    if (!args.getBoolean(KEY_LINKS_OUTSIDE)) return false
                    request?.url?.toString()?.let { context.openBrowser(it) }
                    return true
                }
            }
            // A missing URL loads the empty string instead of failing.
            loadUrl(args.getString(KEY_URL).orEmpty())
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(android.graphics.Color.WHITE)
            // Clickable, so taps on blank space are consumed here rather than reaching the views
            // underneath.
            isClickable = true
            addView(toolbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the web view all the height left under the
            // toolbar.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_LINKS_OUTSIDE = "links_outside"
        private const val KEY_SHOW_TOOLBAR = "show_toolbar"
        private const val KEY_NAV_ICON = "nav_icon"

        /**
         * All five values go into the arguments bundle, so they survive the fragment being
         * recreated.
         */
        fun newInstance(url: String, title: String, openLinksOutside: Boolean, showToolbar: Boolean, navigationIcon: Int) =
            WebViewFragment().apply {
                arguments = bundleOf(
                    KEY_URL to url,
                    KEY_TITLE to title,
                    KEY_LINKS_OUTSIDE to openLinksOutside,
                    KEY_SHOW_TOOLBAR to showToolbar,
                    KEY_NAV_ICON to navigationIcon
                )
            }
    }
}
