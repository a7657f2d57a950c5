package com.caltarix.mytripdetails.presentation.widgetSorting

/**
 * The widgets of the trip details screen; the declaration order is the display order.
 */
enum class WidgetType {
    CHECKIN,
    FAST_TRACK,
    PERSONAL_RECOMMENDATION,
    ACCOMMODATION,
    FEEDBACK
}
