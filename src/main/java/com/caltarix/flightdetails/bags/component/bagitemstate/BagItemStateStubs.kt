/*
 * Holds fixed sample instances of each BagItemStateUiModel variant for previews, using literal
 * label and tooltip strings rather than resources.
 */
package com.caltarix.flightdetails.bags.component.bagitemstate

internal object BagItemStateStubs {

    val stateNotAvailable = BagItemStateUiModel.NotAvailable(
        label = "unavailable",
        tooltipText = "This option is currently not available in our app, learn more <b>here</b>"
    )

    val statePurchasable = BagItemStateUiModel.Purchasable(
        label = "none"
    )

    val statePurchasedSingle = BagItemStateUiModel.Purchased(
        label = "1 piece"
    )

    /**
     * Same Purchased type as statePurchasedSingle, so data-class equality separates the two by
     * label alone.
     */
    val statePurchasedMulti = BagItemStateUiModel.Purchased(
        label = "2 pieces"
    )

    val stateUndefined = BagItemStateUiModel.Undefined(
        label = "more info",
        tooltipText = "Please check with the airline the number of bags allowed"
    )
}
