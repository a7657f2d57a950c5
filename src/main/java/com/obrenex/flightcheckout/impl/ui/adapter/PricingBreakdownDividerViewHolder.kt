/*
 * Builds the holder for divider rows by inflating the divider layout without attaching it, since
 * RecyclerView attaches it itself. It has no bind method, so each divider shows the layout
 * unchanged.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.R

internal class PricingBreakdownDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun from(parent: ViewGroup): PricingBreakdownDividerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pricing_breakdown_divider_item_view, parent, false)
            return PricingBreakdownDividerViewHolder(view)
        }
    }
}
