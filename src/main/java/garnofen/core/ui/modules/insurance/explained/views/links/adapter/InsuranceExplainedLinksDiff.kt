/*
 * Item callback that tells a list differ how to match link rows between an old list and a new one,
 * and when a matched row needs rebinding.
 */
package garnofen.core.ui.modules.insurance.explained.views.links.adapter

import androidx.recyclerview.widget.DiffUtil
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData

/** Links are the same row when they open the same address. */
internal val diffUtils = object : DiffUtil.ItemCallback<InsuranceExplainedLinkUiData>() {
    override fun areItemsTheSame(oldItem: InsuranceExplainedLinkUiData, newItem: InsuranceExplainedLinkUiData) = oldItem.url == newItem.url

    // Matched rows are compared with equals, so a changed field rebinds the row in place instead
    // of removing and reinserting it.
    override fun areContentsTheSame(oldItem: InsuranceExplainedLinkUiData, newItem: InsuranceExplainedLinkUiData) = oldItem == newItem
}
