/*
 * Fetches the config file through ConfigRepository and, before returning it, turns analytics
 * tracking on or off.
 */
package garnofen.core.data.ctsettings

import garnofen.core.data.pojo.ConfigFile

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

class ConfigUseCase(
    private val configRepository: ConfigRepository,
    private val implementationID: String,
    private val environment: String,
    private val analyticsTracker: AnalyticsTracker
) {

    suspend fun getConfigFile(): ConfigFile {
        val file = configRepository.getConfigFile()
        toggleAnalyticsTracking(file)
        return file
    }

    private fun toggleAnalyticsTracking(file: ConfigFile) {
        val partnerEnableAnalyticsTracking = file.isPartnerEnableAnalyticsTracking(implementationID)
        // Tracking is enabled only when the partner flag is set and the environment is exactly
        // PRODUCTION; any other value, such as lowercase production, disables it.
        val environmentIsProduction = environment == "PRODUCTION"
        analyticsTracker.toggleTracking(partnerEnableAnalyticsTracking && environmentIsProduction)
    }
}
