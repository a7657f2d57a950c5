package com.caltarix.domain.entities.shoppingcart.response

import com.caltarix.domain.entities.shoppingcart.FarePlusType

/**
 * Products of the cart other than flights and insurances.
 */
data class OtherProductsShoppingItemContainer(
    val itineraryPriceFreezeShoppingItems: List<ItineraryPriceFreezeShoppingItem>?,
    val farePlusItems: List<FarePlusItem>?
) {

    /**
     * A price freeze of the itinerary bought with the cart.
     */
    class ItineraryPriceFreezeShoppingItem

    data class FarePlusItem(val name: FarePlusType)
}
