/*
 * Fills the sales banner row with a title and a description derived from a Sales value.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.sales.uiUtils.GenericSalesSearchUi
import garnofen.core.utils.Languages

internal class ResultsSalesStaticViewHolder(
    private val binding: CtResultsSalesBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(languages: Languages, sales: Sales) {
        // The title and description are built from the mechanic type, mechanic value, currency
        // code and end date, and localized through the Languages passed to each bind rather than
        // held by the holder.
        val uiData = GenericSalesSearchUi.mapToGenericSalesSearchUiData(
            languages,
            sales.getSalesMechanicType(),
            sales.getMechanicValue(),
            sales.getCurrencyCode(),
            sales.endDate()
        )

        binding.salesBannerHeadingTv.text = uiData.title
        binding.salesBannerSubHeadingTv.text = uiData.description
    }
}
