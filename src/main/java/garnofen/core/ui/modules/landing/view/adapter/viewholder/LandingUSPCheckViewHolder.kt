/*
 * Fills the check-style USP card. The corner styling and the divider both follow showHeader, and
 * the logo is loaded through LogoHelper. A heading and four description strings come from
 * Languages.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.ui.modules.landing.model.USPLogoAttributes
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners
import garnofen.core.utils.ui.GlideWrapper

internal class LandingUSPCheckViewHolder(
    private val binding: CtUspCheckStyleItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(showHeader: Boolean, languages: Languages) {
        binding.applyOrRemoveRoundCorners(
            showHeader,
            R.drawable.ct_landing_rounded_header_background
        )
        // The divider shows only with the header. GONE, rather than INVISIBLE, means it takes no
        // space otherwise.
        binding.landingUspDivider.visibility = if (showHeader) View.VISIBLE else View.GONE
        LogoHelper.loadLogo(
            binding.root.context, binding.logo, USPLogoAttributes(), GlideWrapper()
        )
        // This style sets only the four landing_page_N_desc strings under the heading, with none
        // of the per-point titles that the default style also sets.
        binding.title.text = languages.get(R.string.why_book_with_us)
        binding.description1.text = languages.get(R.string.landing_page_1_desc)
        binding.description2.text = languages.get(R.string.landing_page_2_desc)
        binding.description3.text = languages.get(R.string.landing_page_3_desc)
        binding.description4.text = languages.get(R.string.landing_page_4_desc)
    }
}
