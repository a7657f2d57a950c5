/*
 * Binds one recent-search row: it sets the heading and subheading text from the UI data, and when
 * the row is tapped it passes that item's RecentSearch to onItemClick.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData

internal class LandingRecentSearchItemViewHolder(
    private val binding: CtLandingRecentSearchesItemViewBinding,
    val onItemClick: (RecentSearch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LandingRecentSearchUiData) {
        binding.headingTv.text = item.heading()
        binding.subHeadTv.text = item.subhead()
        // The listener is replaced on every bind, so a recycled row reports the item it now shows,
        // not one it showed before.
        binding.root.setOnClickListener { onItemClick(item.recentSearch) }
    }
}
