package com.caltarix.prime.common.router

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * What the Prime ancillary page of the booking funnel is routed with: the booking, and who hears of
 * the cart when routing changes it.
 */
interface PrimeAncillaryPageProperties {
    var bookingId: Long
    var primeAncillaryShoppingCartObserver: ((ShoppingCart) -> Unit)?
}
