/*
 * Models the four states a bag item can show: each carries a label, and the sealed hierarchy lets
 * a when expression check the variants exhaustively.
 */
package com.caltarix.flightdetails.bags.component.bagitemstate

sealed class BagItemStateUiModel {
    abstract val label: String

    data class Purchased(
        override val label: String
    ) : BagItemStateUiModel()

    data class Purchasable(
        override val label: String
    ) : BagItemStateUiModel()

    /**
     * Only NotAvailable and Undefined carry tooltipText; Purchased and Purchasable have none.
     */
    data class NotAvailable(
        override val label: String,
        val tooltipText: String
    ) : BagItemStateUiModel()

    data class Undefined(
        override val label: String,
        val tooltipText: String
    ) : BagItemStateUiModel()
}
