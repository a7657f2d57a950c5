/*
 * Tracks three events of the cars card: its load, its appearance and a click on it.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker

internal interface CarsWidgetTrackersSource {
    fun trackCarsLoad()
    fun trackCarsAppearance()
    fun trackCarsClick()
}
