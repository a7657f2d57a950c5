package com.caltarix.domain.bookingflow.entity.shoppingcart.request

import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step

/**
 * The products to add to or remove from the cart of [bookingId] at the funnel [step]: promo codes,
 * insurance offers (by id) and the support pack (by its [SupportPackType][com.caltarix.domain.bundleintheapp.SupportPackType] value).
 */
data class ModifyShoppingCartRequest(
    val bookingId: Long,
    val pricingBreakdownMode: PricingBreakdownMode,
    val step: Step
) {
    var promotionalCodes: List<PromotionalCodeRequest>? = null
    var insuranceOffers: List<String>? = null
    var supportPack: String? = null
}
