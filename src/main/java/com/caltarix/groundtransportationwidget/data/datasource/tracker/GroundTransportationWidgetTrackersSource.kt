/*
 * Declares the airport-transfer card's analytics for loading, appearing and being tapped.
 */
package com.caltarix.groundtransportationwidget.data.datasource.tracker

interface GroundTransportationWidgetTrackersSource {
    fun trackGroundTransportationLoad()
    fun trackGroundTransportationAppearance()
    fun trackGroundTransportationClick()
}
