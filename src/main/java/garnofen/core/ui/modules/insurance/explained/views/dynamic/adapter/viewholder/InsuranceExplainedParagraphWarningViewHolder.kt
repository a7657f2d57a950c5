/*
 * Wraps an InsuranceExplainedParagraphWarningView as a RecyclerView row and forwards
 * warning-paragraph data to it.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphWarningView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphWarningUiData

internal class InsuranceExplainedParagraphWarningViewHolder(
    private val view: InsuranceExplainedParagraphWarningView
) : RecyclerView.ViewHolder(view) {

    /**
     * Delegates straight to the view, so any warning styling happens there.
     */
    fun bind(uiData: InsuranceExplainedParagraphWarningUiData) {
        view.bind(uiData)
    }
}
