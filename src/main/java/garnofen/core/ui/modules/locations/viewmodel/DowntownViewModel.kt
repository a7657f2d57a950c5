/*
 * Holds the UI state for the downtown locations screen. init starts a coroutine that asks the use
 * case for a downtown location built from the given one, then publishes it as a new state through
 * LiveData.
 */
package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.locations.model.DowntownLocationsUiState
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase
import kotlinx.coroutines.launch

class DowntownViewModel(
    private val downtownLocationsUseCase: DowntownLocationsUseCase,
) : ViewModel() {

    private val _downtownUiState = MutableLiveData<DowntownLocationsUiState>()
    val downtownUiState: LiveData<DowntownLocationsUiState> get() = _downtownUiState

    fun init(location: Location) {
        // The job is cancelled with the ViewModel, and setting value directly works because
        // viewModelScope resumes on the main thread; repeated init calls each start a job, and
        // whichever finishes last sets the state.
        viewModelScope.launch {
            val downtownLocation = downtownLocationsUseCase.buildDowntownCoordinates(location)
            _downtownUiState.value = DowntownLocationsUiState(downtownLocation)
        }
    }
}
