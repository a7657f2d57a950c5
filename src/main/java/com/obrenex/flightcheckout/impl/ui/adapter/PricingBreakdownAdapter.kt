/*
 * Feeds a RecyclerView with a pricing breakdown list of five item kinds, each tied to an integer
 * view type and its own view holder. getItemViewType picks the type from the item's class,
 * onCreateViewHolder builds the matching holder with the resources it needs, and onBindViewHolder
 * casts the holder back to fill it. The two mappings must stay in step, or the casts fail. New
 * lists are diffed with the callback in the companion object.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider

/**
 * onToggle receives the adapter position of a tapped section header; what happens next is left to
 * the caller.
 */
internal class PricingBreakdownAdapter(
    private val primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
    private val resourcesController: ResourcesController,
    private val localizable: GetLocalizablesInterface,
    private val onToggle: (Int) -> Unit
) : ListAdapter<PricingBreakdownItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes 0 to 4 match those returned by getItemViewType; any other code throws, which can
        // only happen if the two mappings drift apart.
        return when (viewType) {
            0 -> PricingBreakdownHeaderViewHolder.from(parent)
            1 -> PricingBreakdownSectionViewHolder.from(parent, resourcesController)
            2 -> PricingBreakdownDividerViewHolder.from(parent)
            3 -> PricingBreakdownFooterViewHolder.from(parent, primeFunnelResourcesProvider, resourcesController)
            4 -> PricingBreakdownTotalPriceViewHolder.from(parent, localizable)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider items reach the empty else branch, since their holder has nothing to fill.
        when (val item = getItem(position)) {
            is PricingBreakdownItem.SectionHeader -> {
                (holder as PricingBreakdownHeaderViewHolder).bind(item) {
                    // The position is read at click time instead of being captured from the bind
                    // argument, because items may have moved since binding; NO_POSITION means the
                    // holder is no longer tied to an item, so the tap is dropped.
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) onToggle(currentPosition)
                }
            }
            is PricingBreakdownItem.SectionItem -> {
                (holder as PricingBreakdownSectionViewHolder).bind(item)
            }
            is PricingBreakdownItem.FooterItem -> {
                (holder as PricingBreakdownFooterViewHolder).bind(item)
            }
            is PricingBreakdownItem.TotalItem -> {
                (holder as PricingBreakdownTotalPriceViewHolder).bind(item)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these five cases cover every kind
        // of item, and adding a kind forces an update here.
        return when (getItem(position)) {
            is PricingBreakdownItem.SectionHeader -> 0
            is PricingBreakdownItem.SectionItem -> 1
            is PricingBreakdownItem.Divider -> 2
            is PricingBreakdownItem.FooterItem -> 3
            is PricingBreakdownItem.TotalItem -> 4
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PricingBreakdownItem>() {
            // Any two items of the same kind count as the same item, so for example two
            // SectionItems with different titles are treated as one item whose contents changed
            // and get rebound, not removed and inserted.
            override fun areItemsTheSame(oldItem: PricingBreakdownItem, newItem: PricingBreakdownItem): Boolean {
                return when {
                    oldItem is PricingBreakdownItem.SectionHeader && newItem is PricingBreakdownItem.SectionHeader -> true
                    oldItem is PricingBreakdownItem.SectionItem && newItem is PricingBreakdownItem.SectionItem -> true
                    oldItem is PricingBreakdownItem.Divider && newItem is PricingBreakdownItem.Divider -> true
                    oldItem is PricingBreakdownItem.FooterItem && newItem is PricingBreakdownItem.FooterItem -> true
                    oldItem is PricingBreakdownItem.TotalItem && newItem is PricingBreakdownItem.TotalItem -> true
                    else -> false
                }
            }

            // A matched pair is rebound only when equals reports a difference.
            override fun areContentsTheSame(oldItem: PricingBreakdownItem, newItem: PricingBreakdownItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
