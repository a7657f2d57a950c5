/*
 * Checks the youth chip once at call time; if it is active, suspends while collecting youth age
 * validity results.
 */
package garnofen.core.ui.modules.search

internal suspend fun SearchFragment.observeYouthAgeValidation() {
    if (isYouthAgeChipActive()) {
        viewModel.isValidYouthAge().collect(YouthAgeValidationCollector(fragment = this))
    }
}
