/*
 * Tracking calls for the bags card; the repository passes hasBags, days to departure and trip type
 * from the stored booking.
 */
package com.caltarix.bagswidget.data.datasource.tracker

internal interface BagsWidgetTrackersSource {
    fun trackBagsLoad(widgetStatus: String)
    fun trackBagsAppearance(hasBags: Boolean, day: Int, tripType: String)
    fun trackBagsClick(hasBags: Boolean, day: Int, tripType: String)
    fun trackBagsInfoCTAClick(hasBags: Boolean, isInfoCta: Boolean, day: Int, tripType: String)
}
