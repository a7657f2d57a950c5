/*
 * Common base for content items: text, an order id and a content type.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal abstract class InsuranceExplainedUiData(
        val text: String,
        val orderId: Int,
        val type: InsuranceExplainedContentType
)
