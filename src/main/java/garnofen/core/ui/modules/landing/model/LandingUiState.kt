/*
 * Represents the landing screen as one of three exclusive states, so a `when` over it can cover
 * every case.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.data.pojo.ConfigFile

sealed class LandingUiState {
    object Loading : LandingUiState()

    data class Visible(val hasInvalidImplementationID: Boolean) : LandingUiState()

    data class Configuring(val configFile: ConfigFile, val isDynamicUsp: Boolean) : LandingUiState()
}
