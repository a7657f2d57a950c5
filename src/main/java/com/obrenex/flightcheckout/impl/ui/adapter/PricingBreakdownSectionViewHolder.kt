/*
 * Fills a plain line of a breakdown section with its title and amount. Highlighted items show both
 * texts in the green color and all others in the default section color, set on every bind so a
 * recycled holder never keeps a color from an earlier item.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.databinding.PricingBreakdownSectionItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem
import com.caltarix.domain.resources.ResourcesController

internal class PricingBreakdownSectionViewHolder(
    private val binding: PricingBreakdownSectionItemViewBinding,
    private val resourcesController: ResourcesController
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: PricingBreakdownItem.SectionItem) {
        binding.titleTv.text = uiModel.title
        binding.amountTv.text = uiModel.amount
        // Title and amount always get the same color, picked by the same isHighlighted test.
        binding.titleTv.setTextColor(
            if (uiModel.isHighlighted) resourcesController.getPbdGreenTextColor() else
                resourcesController.getPbdSectionDefaultTextColor()
        )
        binding.amountTv.setTextColor(
            if (uiModel.isHighlighted) resourcesController.getPbdGreenTextColor() else
                resourcesController.getPbdSectionDefaultTextColor()
        )
    }

    companion object {
        fun from(parent: ViewGroup, resourcesController: ResourcesController): PricingBreakdownSectionViewHolder {
            val binding = PricingBreakdownSectionItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PricingBreakdownSectionViewHolder(binding, resourcesController)
        }
    }
}
