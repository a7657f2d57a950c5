/*
 * Fills the default USP card: a heading and four points, each with its own title and description.
 * The corner styling and the divider both follow showHeader. The logo is loaded through LogoHelper
 * with a new USPLogoAttributes and GlideWrapper on every bind.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtUspItemViewBinding
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.ui.modules.landing.model.USPLogoAttributes
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners
import garnofen.core.utils.ui.GlideWrapper

internal class LandingUSPDefaultViewHolder(
    private val binding: CtUspItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        showHeader: Boolean,
        languages: Languages
    ) {
        binding.applyOrRemoveRoundCorners(
            showHeader,
            R.drawable.ct_landing_rounded_header_background
        )
        // This is the same header rule as the check style: the divider is visible only with the
        // header and is otherwise removed from layout.
        binding.landingUspDivider.visibility = if (showHeader) View.VISIBLE else View.GONE
        LogoHelper.loadLogo(
            binding.root.context, binding.logo, USPLogoAttributes(), GlideWrapper()
        )
        binding.title.text = languages.get(R.string.why_book_with_us)
        // Points are numbered 1 to 4 by string key, and each title view and its description view
        // read the same number. For example, cleanTitleTv and cleanDescriptionTv both use point 2,
        // and chargesTitleTv with chargesDescriptionTv use point 4.
        binding.titleTv.text = languages.get(R.string.landing_page_1_title)
        binding.descriptionTv.text = languages.get(R.string.landing_page_1_desc)
        binding.cleanTitleTv.text = languages.get(R.string.landing_page_2_title)
        binding.cleanDescriptionTv.text = languages.get(R.string.landing_page_2_desc)
        binding.supportTv.text = languages.get(R.string.landing_page_3_title)
        binding.supportDescriptionTv.text = languages.get(R.string.landing_page_3_desc)
        binding.chargesTitleTv.text = languages.get(R.string.landing_page_4_title)
        binding.chargesDescriptionTv.text = languages.get(R.string.landing_page_4_desc)
    }
}
