/*
 * Wraps an InsuranceExplainedTitleView as a RecyclerView row and forwards title data to it.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedTitleView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedTitleUiData

internal class InsuranceExplainedTitleViewHolder(
    private val view: InsuranceExplainedTitleView
) : RecyclerView.ViewHolder(view) {

    /**
     * Delegates straight to the view, so title display happens there.
     */
    fun bind(insuranceExplainedTitleUiData: InsuranceExplainedTitleUiData) {
        view.bind(insuranceExplainedTitleUiData)
    }
}
