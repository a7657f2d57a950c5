/*
 * Two string constants that name trackers, one for drawer widgets and one for trip-details
 * widgets.
 */
package com.caltarix.timeline.api.domain.tracker

const val TIMELINE_DRAWER_WIDGETS_TRACKER = "timelineDrawerWidgetsTracker"
const val TRIP_DETAILS_WIDGETS_TRACKER = "tripDetailsWidgetsTracker"
