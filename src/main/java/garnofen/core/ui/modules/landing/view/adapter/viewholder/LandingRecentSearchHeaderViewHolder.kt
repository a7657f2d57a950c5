/*
 * Header row for recent searches. Bind only attaches a listener that calls onClearAll on every tap
 * of clearTv, and the row shows no data.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecentSearchesHeaderViewBinding

internal class LandingRecentSearchHeaderViewHolder(
    private val binding: CtLandingRecentSearchesHeaderViewBinding,
    private val onClearAll: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.clearTv.setOnClickListener { onClearAll() }
    }
}
