/*
 * A title row whose title becomes the base text.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal data class InsuranceExplainedTitleUiData(
    val title: String,
    val order: Int
) : InsuranceExplainedUiData(
    title, order, InsuranceExplainedContentType.Title
)
