/*
 * Decides from a shopping cart whether the section applies and builds the section from the same
 * cart.
 */
package com.caltarix.presentation.bookingflow.details

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

interface BookingFlowDetailsAncillaryUiModelFactory {
    fun isAvailable(shoppingCart: ShoppingCart): Boolean
    fun map(shoppingCart: ShoppingCart): BookingFlowDetailsAncillaryUiModel
}
