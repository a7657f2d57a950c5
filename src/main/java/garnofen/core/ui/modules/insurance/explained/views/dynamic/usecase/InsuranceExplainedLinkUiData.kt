/*
 * A link entry, kept outside the sortable row hierarchy.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal data class InsuranceExplainedLinkUiData(
    val title: String,
    val order: Int,
    val url: String
)
