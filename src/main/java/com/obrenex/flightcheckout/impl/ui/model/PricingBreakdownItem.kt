/*
 * Models the rows of a pricing breakdown as a closed set of variants, so a `when` over them can
 * cover every case; amounts are held as String, so rows carry text, not numbers.
 */
package com.obrenex.flightcheckout.impl.ui.model

sealed interface PricingBreakdownItem {
    data class SectionItem(
        val title: String,
        val amount: String,
        val isHighlighted: Boolean = false
    ) : PricingBreakdownItem
    data class SectionHeader(
        val title: String,
        val info: String? = null,
        val isExpanded: Boolean = false
    ) : PricingBreakdownItem
    data object Divider : PricingBreakdownItem
    /**
     * Unlike SectionItem, a footer row can also carry info text and a slashed flag.
     */
    data class FooterItem(
        val title: String,
        val amount: String,
        val info: String? = null,
        val isHighlighted: Boolean = false,
        val isSlashed: Boolean = false
    ) : PricingBreakdownItem
    data class TotalItem(
        val amount: String
    ) : PricingBreakdownItem
}
