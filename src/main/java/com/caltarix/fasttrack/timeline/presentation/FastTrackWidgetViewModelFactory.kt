/*
 * Connects the ViewModelProvider API to the fragment's assisted factory, passing it the
 * SavedStateHandle built from the fragment's default arguments.
 */
package com.caltarix.fasttrack.timeline.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Builds the widget view model through the fragment's injected assisted factory. */
class FastTrackWidgetViewModelFactory(
    fragment: Fragment,
    defaultArgs: Bundle?,
    private val widgetFragment: FastTrackWidgetFragment
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    /**
     * The requested modelClass is ignored, and the assisted factory's result is cast to T. This
     * factory is therefore only valid for requests of FastTrackTimelineWidgetViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return widgetFragment.viewModelFactory.create(handle) as T
    }
}
