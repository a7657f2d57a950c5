/*
 * Builds the cars card view model for the booking id that the screen passes in.
 */
package com.caltarix.vehiclerental.implementation.legacy.presentation

internal interface CarsWidgetViewModelFactory {
    fun create(bookingId: String): CarsWidgetViewModel
}
