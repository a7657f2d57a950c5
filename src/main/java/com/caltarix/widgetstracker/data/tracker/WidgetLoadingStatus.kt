package com.caltarix.widgetstracker.data.tracker

/**
 * Whether a widget of the trip details loaded, with the state it reported (e.g. "some" bags).
 */
sealed class WidgetLoadingStatus {
    data class Loaded(val status: String?) : WidgetLoadingStatus()
    data object NotLoaded : WidgetLoadingStatus()
}
