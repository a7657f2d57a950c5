/*
 * A factory that can be written as a lambda, building the widget view model from a renewal price.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation

fun interface PaypalStandaloneWidgetViewModelFactory {
    fun create(renewalPrice: Double): PaypalStandaloneWidgetViewModel
}
