/*
 * A bullet list row whose title is passed to the base as its text.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal data class InsuranceExplainedBulletPointUiData(
    val title: String,
    val order: Int,
    val points: List<String>
) : InsuranceExplainedUiData(
    title, order, InsuranceExplainedContentType.BulletPoint
)
