package com.caltarix.presentation.bookingflow.funnel

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * The booking funnel screen that hosts one step: its continue button, total price and the move to
 * the next step.
 */
interface BookingFunnelContainerInterface {
    fun onPrepareForNextStepSuccess(shoppingCart: ShoppingCart)
    fun onPrepareForNextStepError()
    fun enableContinueButton(label: String)
    fun updateTotalPrice(formattedPrice: String, price: Double)
}
