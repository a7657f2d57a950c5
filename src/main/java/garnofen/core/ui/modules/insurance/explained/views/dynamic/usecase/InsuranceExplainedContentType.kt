/*
 * Tags each row kind with a fixed, distinct viewType number, from 0 to 3.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal sealed class InsuranceExplainedContentType(val viewType: Int) {
    object Title : InsuranceExplainedContentType(0)
    object Paragraph : InsuranceExplainedContentType(1)
    object ParagraphWarning : InsuranceExplainedContentType(2)
    object BulletPoint : InsuranceExplainedContentType(3)
}
