/*
 * Declares the load, main-click and close events for the home cross-sell hotel layer.
 */
package com.caltarix.accommodation.widget.presentation.tracker.api

interface HomeHotelEmlTracking {
    fun trackHotelEmlOnLoad()
    fun trackHotelEmlOnMainClick(placeClicked: String)
    fun trackHotelEmlOnCloseClick()
}
