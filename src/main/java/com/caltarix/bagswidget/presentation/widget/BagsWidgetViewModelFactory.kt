/*
 * Creates the bags card ViewModel for a given booking id.
 */
package com.caltarix.bagswidget.presentation.widget

interface BagsWidgetViewModelFactory {
    fun create(bookingId: String): BagsWidgetViewModel
}
