/*
 * Fills a footer row of the breakdown from a FooterItem: title, amount and an optional info line.
 * The flags on the item choose one text color for title and amount, and a slashed item also gets
 * its amount struck through. Colors come from the two resource sources passed in through from.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.databinding.PricingBreakdownFooterItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider

internal class PricingBreakdownFooterViewHolder(
    private val binding: PricingBreakdownFooterItemViewBinding,
    private val primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
    private val resourcesController: ResourcesController
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: PricingBreakdownItem.FooterItem) {
        binding.titleTv.text = uiModel.title
        binding.amountTv.text = uiModel.amount
        binding.infoTv.text = uiModel.info
        // A null info hides the info line completely, so it takes no space in the row.
        binding.infoTv.visibility = if (uiModel.info == null) View.GONE else View.VISIBLE
        // Slashed wins over highlighted: an item with both flags set gets the not-applied color
        // and a strike-through, never the green color.
        val textColor = when {
            uiModel.isSlashed -> primeFunnelResourcesProvider.getMembershipPerksNotAppliedTextColor()
            uiModel.isHighlighted -> resourcesController.getPbdGreenTextColor()
            else -> resourcesController.getPbdSectionDefaultTextColor()
        }
        binding.titleTv.setTextColor(textColor)
        binding.amountTv.setTextColor(textColor)
        // The flag is cleared explicitly in the else branch because holders are recycled, and a
        // struck-through amount from an earlier slashed item would otherwise carry over to the
        // next item.
        if (uiModel.isSlashed) {
            binding.amountTv.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        } else {
            binding.amountTv.apply { paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
            resourcesController: ResourcesController
        ): PricingBreakdownFooterViewHolder {
            val binding = PricingBreakdownFooterItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PricingBreakdownFooterViewHolder(binding, primeFunnelResourcesProvider, resourcesController)
        }
    }
}
