/*
 * Fills the cash banner row with its localized title and a small logo.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.ui.modules.cash.model.SmallLogo
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

internal class ResultsGarnofenCashViewHolder(
    private val binding: CtCashBannerItemBinding,
    private val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // orEmpty gives the TextView an empty string when Languages has no value for this key.
        binding.partnerCashTextTv.text = languages.get(R.string.cash_banner_title).orEmpty()
        // A fresh SmallLogo and GlideWrapper are made on every bind and handed to LogoHelper
        // together with the row's context, which LogoHelper uses to load the logo into
        // partnerCashLogoIv.
        LogoHelper.loadLogo(
            binding.root.context,
            binding.partnerCashLogoIv,
            SmallLogo(),
            GlideWrapper()
        )
    }
}
