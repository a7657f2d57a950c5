package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/**
 * The chosen place, ready for a search: with its coordinates when it is an address.
 */
data class DowntownLocationsUiState(val location: Location)
