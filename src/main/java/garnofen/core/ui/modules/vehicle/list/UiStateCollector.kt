/*
 * Turns each results-screen UI state from the view model's flow into calls on the availability
 * fragment for loading, header, toolbar, filter bar and list rows. States with no cars put a
 * single placeholder row in the list. Because the when is an expression passed to getExhaustive,
 * the compiler requires every state to be handled.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.ui.modules.vehicle.list.enums.BookingFlowRoute
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.modules.vehicle.models.EmptyStateFilteredTypeItem
import garnofen.core.ui.modules.vehicle.models.EmptyStateTypeItem
import garnofen.core.ui.modules.vehicle.models.ErrorStateTypeItem
import garnofen.core.utils.getExhaustive
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: AvailabilityFragment) :
    FlowCollector<AvailabilityUiState> {
    override suspend fun emit(value: AvailabilityUiState) {
        val exhaustive = when (value) {
            is AvailabilityUiState.Loading -> fragment.showLoading()
            is AvailabilityUiState.Configuring -> {
                // Reports the implementation ID check, starts the web booking flow only when the
                // view model routes to WEB, then sets up the toolbar either way.
                fragment.handleImplementationId(value.isInvalidImplementationID)
                if (fragment.viewModel.shouldRedirectToWebFlow() == BookingFlowRoute.WEB) {
                    fragment.startBookingEngineWebFlow()
                }
                fragment.setUpSessionSettingsToolbar()
            }
            is AvailabilityUiState.Success -> {
                fragment.showLoading(enabled = false)
                fragment.bindSearchModalHeader(fragment.viewModel.sessionData())
                fragment.handleHeaderDisplay()
                fragment.bindToolbar(false)
                // Null data keeps the current list; otherwise the filter bar shows only for more
                // than one row (two rows shows it, one hides it).
                value.data?.let {
                    fragment.showFilterAndSortContainer(it.size > 1)
                    fragment.onResultsChange(it)
                }
            }
            is AvailabilityUiState.Error -> {
                fragment.showLoading(false, false)
                fragment.onResultsChange(listOf(EmptyStateTypeItem()))
            }
            is AvailabilityUiState.ErrorNoInternetConnection -> {
                // No internet: the retry row, a one-way header without location name, and the
                // filter bar hidden; loading is not touched here.
                fragment.onResultsChange(listOf(ErrorStateTypeItem()))
                fragment.bindToolbar(showOneWayHeader = true)
                fragment.handleHeaderDisplay(hasLocationName = false)
                fragment.showFilterAndSortContainer(false)
            }
            is AvailabilityUiState.EmptyResult -> {
                fragment.showLoading(false, false)
                fragment.onResultsChange(listOf(EmptyStateTypeItem()))
            }
            is AvailabilityUiState.EmptyList -> {
                fragment.showLoading(false, false)
                // Only this empty case redraws the header, by whether the view model has a
                // location name.
                fragment.handleHeaderDisplay(fragment.viewModel.isLocationNameAvailable())
                fragment.onResultsChange(listOf(EmptyStateTypeItem()))
            }
            is AvailabilityUiState.Filtered -> {
                value.data?.let { fragment.onResultsChange(it) }
                fragment.scrollRecyclerViewToTop()
                fragment.showFilterAndSortContainer()
            }
            is AvailabilityUiState.EmptyFilteredResult -> {
                fragment.onResultsChange(listOf(EmptyStateFilteredTypeItem()))
                fragment.showFilterAndSortContainer()
            }
            is AvailabilityUiState.Filtering, AvailabilityUiState.Idle -> {
                // no-op
            }
        }

        getExhaustive(exhaustive)
    }
}
