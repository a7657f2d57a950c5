/*
 * Checks the senior chip once at call time; if it is active, suspends while collecting senior age
 * validity results.
 */
package garnofen.core.ui.modules.search

internal suspend fun SearchFragment.observeSeniorAgeValidation() {
    if (isSeniorChipActive()) {
        viewModel.isValidSeniorAge().collect(SeniorAgeValidationCollector(fragment = this))
    }
}
