/*
 * Callbacks for promo code results: an updated cart with its reserved flag, a general error, or an
 * outdated booking id.
 */
package com.obrenex.flightcheckout.impl.ui.listener

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

interface PromoCodeWidgetListener {
    fun onUpdatePromoCodeSuccessful(shoppingCart: ShoppingCart, isReserved: Boolean)
    fun onGeneralMslError()
    fun onOutdatedBookingId()
}
