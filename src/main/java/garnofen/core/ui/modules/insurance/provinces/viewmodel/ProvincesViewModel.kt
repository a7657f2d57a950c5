/*
 * Holds the residency list the screen shows as a StateFlow and refreshes it from the use case,
 * either as the full list or filtered by a query stream. Choosing a province is also passed on to
 * the use case.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal class ProvincesViewModel constructor(
    private val provinceUseCase: ProvincesUseCase
) : ViewModel() {

    private val _uiState =
        MutableStateFlow<List<SearchListItem.ResidencyUiData>>(emptyList())
    val uiState: StateFlow<List<SearchListItem.ResidencyUiData>>
        get() = _uiState

    fun init() {
        viewModelScope.launch {
            // A null result leaves the state unchanged, so it stays an empty list if nothing was
            // loaded before.
            provinceUseCase.residencies()?.let { list ->
                _uiState.value = list
            }
        }
    }

    /**
     * Each call starts another collector in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun queryResidencies(query: Flow<String>) {
        // The source list is read once per call, not per query; if it is null, queries never
        // change the state.
        val residencies = provinceUseCase.residencies()
        // Repeats are dropped first, then a value is used only after 200 ms without a newer one,
        // so typing "on" then "ont" within 200 ms filters by "ont" alone.
        query
            .distinctUntilChanged()
            .debounce(200L)
            .onEach { query ->
                residencies?.let { list ->
                    _uiState.value = provinceUseCase.filteredResidencies(query, list)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Stores the chosen key, then adds premium insurance; both calls run in order on the caller's
     * thread.
     */
    fun storeProvince(key: String) {
        provinceUseCase.storeProvince(key)
        provinceUseCase.addPremiumInsurance()
    }

    fun shouldShowDisclaimer() = provinceUseCase.shouldShowDisclaimer()
}
