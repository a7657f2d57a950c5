/*
 * Provides two sample travellers built from shared bag stubs. One can still buy checked bags and
 * the other cannot, which covers both branches of the card's add button.
 */
package com.caltarix.flightdetails.bags.component.travellerbagswidget

import com.caltarix.flightdetails.bags.component.bagitem.BagItemStubs

object TravellerBagsWidgetStubs {
    val traveller1 = TravellerBagsWidgetUiModel(
        travellerName = "Jane Smith",
        bags = listOf(BagItemStubs.smallCabinPurchased, BagItemStubs.cabinPurchased, BagItemStubs.checkedPurchasable),
        ctaAddCheckedBag = "Add checked bags",
        canPurchaseCheckedBags = true
    )

    val traveller2 = TravellerBagsWidgetUiModel(
        travellerName = "John Smith",
        bags = listOf(BagItemStubs.smallCabinPurchased, BagItemStubs.cabinNotAvailable, BagItemStubs.checkedPurchased),
        ctaAddCheckedBag = "Add checked bags",
        canPurchaseCheckedBags = false
    )
}
