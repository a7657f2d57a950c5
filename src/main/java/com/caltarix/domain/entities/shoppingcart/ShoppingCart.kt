package com.caltarix.domain.entities.shoppingcart

import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse
import com.caltarix.domain.entities.shoppingcart.response.OtherProductsShoppingItemContainer
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import java.math.BigDecimal

/**
 * The cart of the booking funnel, as the booking server returns it. freeCancellationLimit is the
 * epoch millisecond until which the booking can be cancelled for free; collectionOptions are the
 * payment methods the cart may be paid with.
 */
data class ShoppingCart(
    val bookingId: Long,
    val totalPrice: BigDecimal,
    val promoCodes: List<PromoCode>?,
    val pricingBreakdown: PricingBreakdown,
    val travellers: List<Traveller>,
    val freeCancellationLimit: Long?,
    val messages: List<MessageResponse>,
    val buyer: Buyer,
    val itinerary: Itinerary,
    val insuranceShoppingItems: List<InsuranceShoppingItem>,
    val otherProductsShoppingItemContainer: OtherProductsShoppingItemContainer?,
    val collectionOptions: List<ShoppingCartCollectionOption>? = null
)
