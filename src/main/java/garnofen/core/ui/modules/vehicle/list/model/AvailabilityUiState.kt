/*
 * Sealed set of states that the vehicle availability screen can be in. They run from configuring
 * and loading through filtering to results, empty outcomes and errors, so a when over them can be
 * exhaustive.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.transport.availability_item.VehicleType

sealed class AvailabilityUiState {
    data class Configuring(val isInvalidImplementationID: Boolean) : AvailabilityUiState()

    object Idle : AvailabilityUiState()

    object Loading : AvailabilityUiState()

    object EmptyList : AvailabilityUiState()

    object EmptyFilteredResult : AvailabilityUiState()

    /**
     * Filtered and Success default their lists to empty, but they also accept null.
     */
    data class Filtered(val data: List<VehicleType>? = listOf()) : AvailabilityUiState()

    object Filtering : AvailabilityUiState()

    data class Success(val data: List<VehicleType>? = listOf()) : AvailabilityUiState()
    object EmptyResult : AvailabilityUiState()
    object ErrorNoInternetConnection : AvailabilityUiState()
    object Error : AvailabilityUiState()
}
