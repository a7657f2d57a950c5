/*
 * Reports two events for the stopover card: loaded and appeared.
 */
package com.caltarix.stopoverwidget.data.datasource.tracker

interface StopoverWidgetTrackersSource {
    fun trackStopoverLoad()
    fun trackStopoverAppearance()
}
