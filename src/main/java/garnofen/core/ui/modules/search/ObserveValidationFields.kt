/*
 * Suspends while collecting the view model's field validity flow, giving each result and the
 * passed criteria to ValidFieldsCollector.
 */
package garnofen.core.ui.modules.search

import garnofen.core.ui.modules.search.model.SearchCriteriaData

internal suspend fun SearchFragment.observeValidationFields(criteria: SearchCriteriaData) {
    viewModel.hasValidFields.collect(ValidFieldsCollector(fragment = this, criteria = criteria))
}
