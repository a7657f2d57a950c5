/*
 * Reports two events for the small-cabin-bag card: loaded and appeared.
 */
package com.caltarix.smallcabinbagwidget.data.datasource.tracker

interface SmallCabinBagWidgetTrackersSource {
    fun trackSmallCabinBagLoad()
    fun trackSmallCabinBagAppearance()
}
