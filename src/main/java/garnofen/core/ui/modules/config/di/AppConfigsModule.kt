/*
 * Builds a GetLocationUseCase from a LocationsAPI2 and a SessionData, creating a new instance on
 * every call.
 */
package garnofen.core.ui.modules.config.di

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase

class AppConfigsModule {
    fun locationUseCase(
        locationsAPI2: LocationsAPI2,
        sessionData: SessionData
    ) =
        GetLocationUseCase(locationsAPI2, sessionData)
}
