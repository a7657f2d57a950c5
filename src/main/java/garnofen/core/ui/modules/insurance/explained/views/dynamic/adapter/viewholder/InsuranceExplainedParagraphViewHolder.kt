/*
 * Wraps an InsuranceExplainedParagraphView as a RecyclerView row and forwards paragraph data to
 * it.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphUiData

internal class InsuranceExplainedParagraphViewHolder(
    private val view: InsuranceExplainedParagraphView
) : RecyclerView.ViewHolder(view) {

    /**
     * Delegates straight to the view, so text display happens there.
     */
    fun bind(uiData: InsuranceExplainedParagraphUiData) {
        view.bind(uiData)
    }
}
