/*
 * Feeds Compose previews five samples covering every BagItemStateUiModel variant, with Purchased
 * shown twice through single and multi piece labels.
 */
package com.caltarix.flightdetails.bags.component.bagitemstate

import com.caltarix.ui.compose.DataPreviewProvider

internal class BagItemStatePreviewProvider : DataPreviewProvider<BagItemStateUiModel>(
    listOf(
        BagItemStateStubs.stateNotAvailable,
        BagItemStateStubs.statePurchasable,
        BagItemStateStubs.statePurchasedSingle,
        BagItemStateStubs.statePurchasedMulti,
        BagItemStateStubs.stateUndefined
    )
)
