package com.caltarix.mytripdetails.presentation.widgetSorting

import com.caltarix.domain.entities.mytrips.Booking

interface WidgetSorting<T> {
    /**
     * The widgets to show for the booking, in display order.
     */
    suspend fun getSortedWidgets(booking: Booking): List<T>
}
