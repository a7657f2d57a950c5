/*
 * Display text for the widget; the renewal price is held as a String.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation

data class PaypalStandaloneWidgetUiModel(
    val title: String,
    val subtitle: String,
    val renewalPrice: String,
)
