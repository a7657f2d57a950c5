package garnofen.core.ui.modules.insurance.provinces.view.adapter

import garnofen.core.databinding.CtSearchViewItemBinding
import garnofen.core.ui.modules.absSearch.SearchListItem
import androidx.recyclerview.widget.RecyclerView

internal class ProvincesViewHolder(private val binding: CtSearchViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set again on every bind, so a recycled holder reports the key of the item it
     * now shows.
     */
    fun bind(item: SearchListItem.ResidencyUiData, callback: (String) -> Unit) {
        with(binding) {
            // Set residency name to the text view
            residencyNameTv.text = item.residencyLocalisedName
            // Pass the residency key to the callback when the item is clicked
            residencyNameTv.setOnClickListener {
                callback.invoke(item.key)
            }
        }
    }
}
