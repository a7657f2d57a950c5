/*
 * Shows one or two HTML links from a list and reveals the second link and the divider only when
 * the list has more than one entry. Tapping a link sends its url and its visible text to the
 * callback.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspTcsBinding
import garnofen.core.utils.extensions.getUrl

internal class LandingDynamicUspTermsPrivacyViewHolder(
    private val binding: CtLandingDynamicUspTcsBinding,
    private val onUSPLinkClicked: ((url: String, webViewTitle: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(links: List<String>) {
        links.firstOrNull()?.let { linkOne ->
            setUpTextView(binding.dynamicUspTermsPrivacyLinkOne, HtmlCompat.fromHtml(linkOne, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        // With one link, the divider and the second view are hidden. With two or more links, both
        // are shown, and entries after index 1 are ignored. An empty list leaves the first view as
        // it was.
        if (links.size > 1) {
            links.getOrNull(1)?.let { linkTwo ->
                setUpTextView(binding.dynamicUspTermsPrivacyLinkTwo, HtmlCompat.fromHtml(linkTwo, HtmlCompat.FROM_HTML_MODE_LEGACY))
                binding.dynamicUspDivider.visibility = View.VISIBLE
            }
        } else {
            binding.dynamicUspDivider.visibility = View.GONE
            binding.dynamicUspTermsPrivacyLinkTwo.visibility = View.GONE
        }
    }

    private fun setUpTextView(textView: TextView, text: Spanned) {
        textView.text = text
        // The title is read back from the view, so it is the plain text with the HTML tags
        // removed.
        val webViewTitle = textView.text.toString()

        textView.getUrl()?.let { url ->
            textView.setOnClickListener {
                onUSPLinkClicked?.invoke(url, webViewTitle)
            }
        } ?: textView.setOnClickListener(null)
        textView.visibility = View.VISIBLE
    }
}
