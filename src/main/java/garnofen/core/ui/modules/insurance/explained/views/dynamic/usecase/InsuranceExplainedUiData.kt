/*
 * The common base for every row: display text, sort key and row kind.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

internal sealed class InsuranceExplainedUiData(
    val text: String,
    val orderId: Int,
    val contentType: InsuranceExplainedContentType
)
