/*
 * One event category and action shared by all drawer deck tracking, so events differ only in their
 * label.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.domain.common.tracking.TrackerController

internal const val CATEGORY_DRAWER_DECK = "my_trips_details_upcoming"
internal const val ACTION_DRAWER_DECK = "drawer_deck"

internal fun TrackerController.trackDrawerEvent(label: String) =
    trackEvent(CATEGORY_DRAWER_DECK, ACTION_DRAWER_DECK, label)
