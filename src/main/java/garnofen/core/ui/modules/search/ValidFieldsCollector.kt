/*
 * On a true validity result, applies supplier benefit codes, stores the criteria's driver age,
 * then reloads availability in edit mode or navigates to it otherwise; false results do nothing.
 */
package garnofen.core.ui.modules.search

import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.utils.extensions.reloadAvailability
import kotlinx.coroutines.flow.FlowCollector

internal class ValidFieldsCollector(
    private val fragment: SearchFragment,
    private val criteria: SearchCriteriaData
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Codes and driver age are set before the reload or navigation on the next lines.
            fragment.viewModel.applySupplierBenefitCodes()
            fragment.viewModel.updateSelectedAge(criteria.driverAge)
            // isEditSearchMode is read on each emission, so the branch follows the fragment's
            // current mode.
            if (fragment.isEditSearchMode) fragment.reloadAvailability() else fragment.navigateToAvailability()
        }
    }
}
