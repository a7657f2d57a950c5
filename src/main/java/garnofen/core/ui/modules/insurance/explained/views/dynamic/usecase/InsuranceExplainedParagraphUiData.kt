/*
 * A plain paragraph row whose paragraph becomes the base text.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal data class InsuranceExplainedParagraphUiData(
    val paragraph: String,
    val order: Int
) : InsuranceExplainedUiData(
    paragraph, order, InsuranceExplainedContentType.Paragraph
)
