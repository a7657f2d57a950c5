package garnofen.core.ui.modules.termsAndConditions.list.view

import androidx.recyclerview.widget.DiffUtil
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

/**
 * Sections are the same item when id and title match, and the same content when all fields match.
 */
internal class TermsAndConditionsDiffUtil : DiffUtil.ItemCallback<TermsAndConditionsData>() {
    override fun areItemsTheSame(oldItem: TermsAndConditionsData, newItem: TermsAndConditionsData) =
        oldItem.id == newItem.id && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TermsAndConditionsData, newItem: TermsAndConditionsData) =
        oldItem == newItem
}
