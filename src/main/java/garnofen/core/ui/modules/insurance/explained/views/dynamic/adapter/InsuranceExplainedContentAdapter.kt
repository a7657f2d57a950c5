/*
 * Adapter that shows a fixed list of explained-page items. getItemViewType reads each item's
 * content type, onCreateViewHolder builds the matching row view inside its holder, and
 * onBindViewHolder hands the item to that holder according to the item's class. The list is taken
 * once at construction and no change notices are sent, so new content needs a new adapter.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedBulletPointsView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphWarningView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedTitleView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedBulletPointsViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedParagraphViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedParagraphWarningViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedTitleViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedBulletPointUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedContentType
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphWarningUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedTitleUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData

/**
 * The explained page's content, one row per item, each drawn by the view of its content type.
 */
internal class InsuranceExplainedContentAdapter(private val items: List<InsuranceExplainedUiData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the content type's viewType code, which onCreateViewHolder matches against
     * the same codes of the four content types.
     */
    override fun getItemViewType(position: Int): Int = items[position].contentType.viewType

    /**
     * Any code other than the title, paragraph and warning codes falls to the else branch and gets
     * a bullet-points holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            InsuranceExplainedContentType.Title.viewType -> InsuranceExplainedTitleViewHolder(InsuranceExplainedTitleView(parent.context))
            InsuranceExplainedContentType.Paragraph.viewType -> InsuranceExplainedParagraphViewHolder(InsuranceExplainedParagraphView(parent.context))
            InsuranceExplainedContentType.ParagraphWarning.viewType ->
                InsuranceExplainedParagraphWarningViewHolder(InsuranceExplainedParagraphWarningView(parent.context))
            else -> InsuranceExplainedBulletPointsViewHolder(InsuranceExplainedBulletPointsView(parent.context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast according to the item's class, while it was created according to the
        // item's content type, so the two must agree. A title item carrying the paragraph type
        // would get a paragraph holder, and the cast would throw ClassCastException. An item of
        // none of the four classes is left unbound.
        when (val item = items[position]) {
            is InsuranceExplainedTitleUiData -> (holder as InsuranceExplainedTitleViewHolder).bind(item)
            is InsuranceExplainedParagraphUiData -> (holder as InsuranceExplainedParagraphViewHolder).bind(item)
            is InsuranceExplainedParagraphWarningUiData -> (holder as InsuranceExplainedParagraphWarningViewHolder).bind(item)
            is InsuranceExplainedBulletPointUiData -> (holder as InsuranceExplainedBulletPointsViewHolder).bind(item)
        }
    }
}
