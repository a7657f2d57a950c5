/*
 * Lists a fixed set of bundle items in a RecyclerView, with one InsuranceBundleItemsView per row.
 * Each holder wraps a new view built from the parent's context, and each bind passes the item at
 * that position to the view.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.InsuranceBundleItemsView

internal class InsuranceBundleItemsAdapter(
    private val extras: List<BundleItem>
) : RecyclerView.Adapter<InsuranceBundleItemsAdapter.InsuranceExtrasBundleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceExtrasBundleViewHolder {
        return InsuranceExtrasBundleViewHolder(InsuranceBundleItemsView(parent.context))
    }

    override fun getItemCount(): Int {
        return extras.size
    }

    override fun onBindViewHolder(holder: InsuranceExtrasBundleViewHolder, position: Int) {
        holder.bind(extras[position])
    }

    inner class InsuranceExtrasBundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast in this method holds because onCreateViewHolder only builds holders around
         * InsuranceBundleItemsView.
         */
        fun bind(extra: BundleItem) {
            (itemView as InsuranceBundleItemsView).bind(extra = extra)
        }
    }
}
