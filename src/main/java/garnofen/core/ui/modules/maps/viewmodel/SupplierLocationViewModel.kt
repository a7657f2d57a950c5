/*
 * Loads a supplier location by id on the view model's coroutine scope and publishes it through
 * locationDetails. The opening hours are padded to a full Monday-to-Sunday week. If the location
 * is not found, null is published instead.
 */
package garnofen.core.ui.modules.maps.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.scope.OpeningHours
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.ui.modules.maps.model.OpeningHoursSupplierData
import java.time.DayOfWeek
import kotlinx.coroutines.launch

class SupplierLocationViewModel(private val getLocationUseCase: GetLocationUseCase) :
    ViewModel() {
    private val _locationDetails = MutableLiveData<OpeningHoursSupplierData?>()

    val locationDetails: LiveData<OpeningHoursSupplierData?>
        get() = _locationDetails

    fun getLocation(locationId: String) {
        viewModelScope.launch {
            // The assignment inside let evaluates to Unit, not null, so the run branch fires only
            // when fetchLocationById itself returns null.
            getLocationUseCase.fetchLocationById(locationId)?.let { location ->
                val daysData = addClosedDays(location.openingHours)
                _locationDetails.value = OpeningHoursSupplierData(locationId, daysData)
            } ?: run {
                _locationDetails.value = null
            }
        }
    }

    // Returns one entry per weekday; days without opening hours are marked as closed
    private fun addClosedDays(openingHours: List<OpeningHours>?): List<OpeningHours> {
        val daysOfWeek = DayOfWeek.values()
        // Output follows DayOfWeek order, MONDAY to SUNDAY, whatever order the input has. If a day
        // repeats, find keeps its first entry, and a null list yields seven closed entries.
        return daysOfWeek.map { dayOfWeek ->
            openingHours?.find { it.dayOfWeek == dayOfWeek }
                ?: OpeningHours(dayOfWeek, "00:00", "00:00", true)
        }
    }
}
