package com.caltarix.data.settings

import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.DistanceUnit
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.preferences.Settings
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The user's default settings, kept in the preferences as JSON under [DEFAULT_SETTINGS]; distances
 * are in kilometres until the user saved another unit.
 */
class DefaultSettingsControllerImpl @Inject constructor(
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson
) : DefaultSettingsController {

    override fun loadDefaultSettings(): Settings {
        val saved = preferencesController.getStringValue(DEFAULT_SETTINGS)?.let { gson.fromJson(it, Settings::class.java) }
        return Settings(saved?.distanceUnit ?: DistanceUnit.KILOMETERS)
    }

    companion object {
        const val DEFAULT_SETTINGS = "DEFAULT_SETTINGS"
    }
}
