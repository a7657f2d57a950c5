/*
 * Lists the four states the card can be in, keyed by purchase state.
 */
package com.caltarix.fasttrack.timeline.presentation

enum class FastTrackWidgetType {
    NOT_PURCHASABLE,
    PURCHASABLE_NO_FAST_TRACK_SELECTED,
    PURCHASABLE_SOME_FAST_TRACK_SELECTED,
    PURCHASABLE_ALL_FAST_TRACK_SELECTED
}
