/*
 * Holds everything one traveller card needs: a name, the bag rows, the add-bags label and whether
 * that button is shown.
 */
package com.caltarix.flightdetails.bags.component.travellerbagswidget

import com.caltarix.flightdetails.bags.component.bagitem.BagItemUiModel

data class TravellerBagsWidgetUiModel(
    val travellerName: String,
    val bags: List<BagItemUiModel>,
    val ctaAddCheckedBag: String,
    val canPurchaseCheckedBags: Boolean
)
