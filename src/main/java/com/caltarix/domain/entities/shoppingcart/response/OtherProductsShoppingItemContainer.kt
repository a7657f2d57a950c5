package com.caltarix.domain.entities.shoppingcart.response

import com.caltarix.domain.entities.shoppingcart.FarePlusType
import java.math.BigDecimal

/**
 * Products of the cart other than flights and insurances.
 */
data class OtherProductsShoppingItemContainer(
    val itineraryPriceFreezeShoppingItems: List<ItineraryPriceFreezeShoppingItem>?,
    val farePlusItems: List<FarePlusItem>?,
    val membershipSubscription: List<MembershipSubscriptionShoppingItem>? = null
) {

    /**
     * A price freeze of the itinerary bought with the cart.
     */
    class ItineraryPriceFreezeShoppingItem

    data class FarePlusItem(val name: FarePlusType)

    /**
     * A Prime membership bought with the cart: the price it renews at, and how long each period lasts.
     */
    data class MembershipSubscriptionShoppingItem(val renewalPrice: BigDecimal, val duration: Int)
}
