/*
 * Shows the total price row. The title is a fixed localized string set once when the holder is
 * created, and bind only updates the amount, so the item carries no title of its own.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.databinding.PricingBreakdownTotalPriceItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem
import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class PricingBreakdownTotalPriceViewHolder(
    private val binding: PricingBreakdownTotalPriceItemViewBinding,
    localizable: GetLocalizablesInterface,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in init and not in bind because the title is the same for every total item; it stays in
     * place when the holder is recycled.
     */
    init {
        binding.titleTv.text = localizable.getString("pricingbreakdown_totalprice")
    }

    fun bind(uiModel: PricingBreakdownItem.TotalItem) {
        binding.amountTv.text = uiModel.amount
    }

    companion object {
        fun from(parent: ViewGroup, localizable: GetLocalizablesInterface): PricingBreakdownTotalPriceViewHolder {
            val binding = PricingBreakdownTotalPriceItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PricingBreakdownTotalPriceViewHolder(binding, localizable)
        }
    }
}
