package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/**
 * The places found for the typed text, or a connection error when the search failed.
 */
data class SearchLocationsUiState(
    val data: List<Location>? = null,
    val isConnectionError: Boolean? = null
)
