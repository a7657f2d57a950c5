/*
 * Shows a row of quick-filter chips, each with an icon, a text resource and a checked state.
 * updateData replaces the whole set. Rows are read by position from an insertion-ordered set. A
 * tap writes the chip's new checked state back into the stored item, then reports the option, that
 * state and the position to the callback.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtQuickFilterItemBinding
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData

class QuickFilterItemAdapter(
    private val onChipClickListener: (quickFilterOption: String, isChecked: Boolean, position: Int) -> Unit,
) : RecyclerView.Adapter<QuickFilterItemAdapter.QuickFilterViewHolder>() {

    private val quickFiltersSet: MutableSet<QuickFilterUiData> = mutableSetOf()

    inner class QuickFilterViewHolder(private val binding: CtQuickFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // elementAt walks the set from its start, so a row's position matches the insertion
            // order of the last updateData call.
            val quickFilterItem = quickFiltersSet.elementAt(position)
            with(binding) {
                chipQuickFilter.apply {

                    val context = chipQuickFilter.context
                    setChipIconResource(quickFilterItem.iconResId)
                    text = context.getString(quickFilterItem.descriptionResId)
                    isChecked = quickFilterItem.isChecked

                    setOnClickListener {
                        // By the time the click listener runs, the chip has already toggled
                        // itself, so the stored item and the callback both get the new state.
                        quickFilterItem.isChecked = this.isChecked
                        onChipClickListener(quickFilterItem.option, quickFilterItem.isChecked, position)
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder = QuickFilterViewHolder(
        CtQuickFilterItemBinding.inflate(LayoutInflater.from(parent.context))
    )

    override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = quickFiltersSet.size

    fun updateData(set: Set<QuickFilterUiData>) {
        this.quickFiltersSet.clear()
        this.quickFiltersSet.addAll(set)
        notifyDataSetChanged()
    }
}
