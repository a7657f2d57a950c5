/*
 * Adapter for a searchable list of residency items: each row is shown by a ProvincesViewHolder,
 * and a tapped row's key is passed to onProvinceItemClick.
 */
package garnofen.core.ui.modules.insurance.provinces.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.absSearch.AbsSearchAdapter
import garnofen.core.ui.modules.absSearch.SearchListItem

internal class ProvincesAdapter : AbsSearchAdapter<SearchListItem.ResidencyUiData>() {

    override fun createViewHolder(
        view: View
    ): RecyclerView.ViewHolder =
        ProvincesViewHolder(binding)

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: SearchListItem.ResidencyUiData
    ) {
        (holder as ProvincesViewHolder).bind(item, callback = { key ->
            onProvinceItemClick?.invoke(key)
        })
    }

    var onProvinceItemClick: ((String) -> Unit)? = null
}
