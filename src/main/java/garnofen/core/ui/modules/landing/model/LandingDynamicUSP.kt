/*
 * Defines the shared shape of landing USP rows, which is a string key, optional URL data and a
 * numeric type that sets sort order, along with the key, placeholder and item-limit constants.
 */
package garnofen.core.ui.modules.landing.model

import java.util.Comparator

interface LandingDynamicUSP : Comparable<Int> {
    val stringKey: String
    val urlData: LandingUSPUrlData?
    val type: Int

    /**
     * Compares this row's type with a plain Int, so a header (type 0) compared with 1 gives a
     * negative result.
     */
    override fun compareTo(other: Int): Int = type.compareTo(other)

    companion object {
        const val DYNAMIC_USP = "dynamic"
        const val WEBVIEW_NO_TITLE = ""

        // The backslash keeps the dollar sign literal, so each value is the text ${...} itself
        // rather than a string template.
        const val CLIENT_ID_URL_PLACEHOLDER = "\${clientId}"
        const val BASE_URL_PLACEHOLDER = "\${baseURL}"
        const val LANGUAGE_URL_PLACEHOLDER = "\${lang}"

        const val MAX_FOOTNOTES_ITEMS = 5
        const val MAX_USPS_ITEMS = 10
        const val MAX_SALES_ITEMS = 5

        const val USP_HEADER_RESOURCE_VALUE = "landing.usp.title"
        const val USP_ITEM_RESOURCE_VALUE = "landing.usp.position"
        const val USP_FOOTNOTE_RESOURCE_VALUE = "landing.usp.footnote.position"
        const val USP_TCS_RESOURCE_VALUE = "tac"
        const val USP_TCS_PRIVACY_BASE_RESOURCE_VALUE = "landing.usp.{x}.title"
        const val USP_PP_RESOURCE_VALUE = "pp"
        const val USP_TCS_PRIVACY_RESOURCE_PLACEHOLDER = "{x}"
        const val USP_SALES_RESOURCE_VALUE = "landing.usp.sale.position"
    }

    /**
     * Sorts ascending by type, so header 0, items 1, footnotes 2 and terms/privacy 3 come in that
     * order.
     */
    class LandingDynamicUSPComparator : Comparator<LandingDynamicUSP> {
        override fun compare(lhs: LandingDynamicUSP, rhs: LandingDynamicUSP): Int {
            return compareValues(lhs.type, rhs.type)
        }
    }
}
