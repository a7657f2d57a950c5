/*
 * Renders one USP bullet from HTML text, with an optional link that reports its url through the
 * callback, and an icon tinted from a color string.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.graphics.Color
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspItemBinding
import garnofen.core.utils.extensions.getUrl
import com.fullstory.FS

internal class LandingDynamicUSPItemViewHolder(
    private val binding: CtLandingDynamicUspItemBinding,
    private val onUSPLinkClicked: ((url: String, webViewTitle: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemText: String, iconColor: String) {
        binding.dynamicUspItem.text = HtmlCompat.fromHtml(itemText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Only text for which getUrl yields a url becomes clickable. Otherwise the listener is
        // cleared, so a recycled holder never opens a previous item's link.
        binding.dynamicUspItem.getUrl()?.let { url ->
            binding.dynamicUspItem.setOnClickListener {
                onUSPLinkClicked?.invoke(url, "")
            }
        } ?: binding.dynamicUspItem.setOnClickListener(null)
        setIconColor(iconColor)
    }

    private fun setIconColor(iconColor: String) {
        try {
            // The first parse only checks the string. An unparseable value, such as a misspelled
            // color name, throws before any filter is set, so the icon keeps its current tint.
            Color.parseColor(iconColor)
            binding.dynamicUspIcon.setColorFilter(Color.parseColor(iconColor))
        } catch (e: Exception) {
            FS.log_w("USPItemViewHolder", "Unknown color")
        }
    }
}
