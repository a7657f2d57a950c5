/*
 * Feeds BagItemPreview ten stub models: small cabin, cabin and checked bags that are purchased,
 * purchasable or not available, plus one undefined checked bag.
 */
package com.caltarix.flightdetails.bags.component.bagitem

import com.caltarix.ui.compose.DataPreviewProvider

internal class BagItemPreviewProvider : DataPreviewProvider<BagItemUiModel>(
    listOf(
        BagItemStubs.smallCabinPurchased,
        BagItemStubs.smallCabinPurchasable,
        BagItemStubs.smallCabinNotAvailable,
        BagItemStubs.cabinPurchased,
        BagItemStubs.cabinPurchasable,
        BagItemStubs.cabinNotAvailable,
        BagItemStubs.checkedPurchased,
        BagItemStubs.checkedPurchasable,
        BagItemStubs.checkedNotAvailable,
        BagItemStubs.checkedUndefined
    )
)
