/*
 * Turns the session's insurance explanation into one flat list of typed rows and a separate list
 * of links. build gathers titles, INFO paragraphs, WARNING paragraphs and at most one bullet list,
 * then sorts them by order. buildLinks maps each link to one entry.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

import garnofen.core.data.session.SessionData

internal class InsuranceExplainedUiBuilder(private val sessionData: SessionData) {

    fun build(): List<InsuranceExplainedUiData> {

        val insurance = sessionData.insurance()
        val insuranceExplainedUiDataList = mutableListOf<InsuranceExplainedUiData>()

        // A missing title text becomes an empty string and a missing orderID becomes 0, so such a
        // title sorts before any row with a positive order.
        insurance.explained?.titles?.forEach { title ->
            insuranceExplainedUiDataList.add(
                InsuranceExplainedTitleUiData(
                    title = title.text.orEmpty(),
                    order = title.orderID ?: 0
                )
            )
        }
        // Only paragraphs whose type is exactly "INFO" become plain rows; any other type is
        // dropped here.
        insurance.explained?.paragraphs?.filter { paragraph ->
            paragraph.type == "INFO"
        }?.forEach { paragraph ->
            insuranceExplainedUiDataList.add(
                InsuranceExplainedParagraphUiData(
                    paragraph = paragraph.text,
                    order = paragraph.orderId
                )
            )
        }
        // A second pass over the same paragraphs takes "WARNING" ones, so each paragraph yields at
        // most one row.
        insurance.explained?.paragraphs?.filter { paragraph ->
            paragraph.type == "WARNING"
        }?.forEach { paragraph ->
            insuranceExplainedUiDataList.add(
                InsuranceExplainedParagraphWarningUiData(
                    paragraph = paragraph.text,
                    order = paragraph.orderId
                )
            )
        }
        val title: String? = insurance.explained?.list?.title
        val orderId: Int? = insurance.explained?.list?.orderID
        val points: List<String>? = insurance.explained?.list?.items

        // The list is added only with a non-empty title, non-empty items and an orderID; for
        // example, a titled list with zero items adds nothing.
        if (!title.isNullOrEmpty() && !points.isNullOrEmpty() && orderId != null) {
            insuranceExplainedUiDataList.add(
                InsuranceExplainedBulletPointUiData(
                    title = title,
                    order = orderId,
                    points = points
                )
            )
        }

        // sortedBy is stable, so rows with equal order keep insertion order: titles, then info,
        // then warnings, then the list. For example, a title and a warning both at order 2 show
        // the title first.
        return insuranceExplainedUiDataList.sortedBy {
            it.orderId
        }
    }

    /**
     * Unlike build, links are neither filtered nor sorted; they keep the order that links()
     * returns.
     */
    fun buildLinks(): List<InsuranceExplainedLinkUiData> =
        with(sessionData) {
            insurance().links().map {
                InsuranceExplainedLinkUiData(
                    it.text,
                    it.orderID,
                    it.url
                )
            }
        }
}
