/*
 * Fills a section header row and forwards taps on the whole row to the toggle callback given by
 * the adapter. Whether the info text shows depends on the item's expanded state.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.databinding.PricingBreakdownHeaderItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem

internal class PricingBreakdownHeaderViewHolder(
    private val binding: PricingBreakdownHeaderItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: PricingBreakdownItem.SectionHeader, onToggle: () -> Unit) {
        binding.titleTv.text = uiModel.title
        binding.infoTv.text = uiModel.info
        // The info icon depends only on whether info exists, while the text also needs isExpanded;
        // with info set and isExpanded false, the icon shows and the text stays hidden.
        binding.infoIv.visibility = if (uiModel.info != null) View.VISIBLE else View.GONE
        binding.infoTv.visibility = if (uiModel.info != null && uiModel.isExpanded) View.VISIBLE else View.GONE
        // Each bind replaces the previous listener, so a recycled holder never fires a callback
        // from an earlier item.
        binding.root.setOnClickListener { onToggle() }
    }

    companion object {
        fun from(parent: ViewGroup): PricingBreakdownHeaderViewHolder =
            PricingBreakdownHeaderViewHolder(
                PricingBreakdownHeaderItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
