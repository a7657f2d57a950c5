/*
 * Builds the widget's view model from a SavedStateHandle the caller supplies.
 */
package com.caltarix.fasttrack.timeline.presentation

import androidx.lifecycle.SavedStateHandle

interface FastTrackTimelineWidgetViewModelAssistedFactory {
    fun create(handle: SavedStateHandle): FastTrackTimelineWidgetViewModel
}
