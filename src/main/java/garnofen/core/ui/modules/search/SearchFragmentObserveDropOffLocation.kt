package garnofen.core.ui.modules.search

import kotlinx.coroutines.flow.collect

/**
 * Observes any changes to Dropoff Location is valid
 */
internal suspend fun SearchFragment.observeDropOffLocationValidation() {
    viewModel.isValidDropOffLocation().collect {
        // Only an invalid value shows the error; a valid one changes nothing here.
        if (!it) showEmptyDropOffFieldError()
    }
}
