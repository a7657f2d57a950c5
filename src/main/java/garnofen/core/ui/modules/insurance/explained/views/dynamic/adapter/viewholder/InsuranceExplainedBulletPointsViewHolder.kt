/*
 * Wraps an InsuranceExplainedBulletPointsView as a RecyclerView row and forwards bullet-point data
 * to it.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedBulletPointsView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedBulletPointUiData

internal class InsuranceExplainedBulletPointsViewHolder(
    private val view: InsuranceExplainedBulletPointsView
) : RecyclerView.ViewHolder(view) {

    /**
     * Delegates straight to the view, so all drawing of the points happens there.
     */
    fun bind(uiData: InsuranceExplainedBulletPointUiData) {
        view.bind(uiData)
    }
}
