/*
 * Each invalid date emitted shows the empty-dates error, but a valid emission never hides it.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.flow.collect

/**
 * Observe valid booking date changes
 */
internal suspend fun SearchFragment.observeDateValidation() {
    // collect suspends until the flow ends.
    viewModel.isValidDate().collect {
        if (!it) showEmptyDatesFieldError()
    }
}
