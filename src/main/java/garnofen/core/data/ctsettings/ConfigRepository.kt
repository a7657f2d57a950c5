/*
 * Loads the config file from the remote API and keeps a copy in CTSettings. On success, whether
 * the data is new or served from cache, it updates the embedded config version and saves the file
 * locally. It also refreshes which currencies UnitsConverter treats as having no fraction digits.
 * On failure it reports the error and returns the config last held in CTSettings, so callers
 * always get a ConfigFile.
 */
package garnofen.core.data.ctsettings

import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result

class ConfigRepository(
    private val configRemote: ConfigFileAPI,
    private val configLocal: CTSettings,
    private val coralogix: Reporting
) {
    suspend fun getConfigFile(): ConfigFile {
        val result = configRemote.getConfigFile()
        return if (result is Result.Success) {
            configLocal.updateConfigEmbeddedVersion()
            val configFile = when (val data = result.data) {
                is ConfigFileAPI.ConfigFileData.NewData -> data.configFile
                is ConfigFileAPI.ConfigFileData.FromCacheData -> data.configFile
            }
            configLocal.save(configFile)
            updateCurrencyConverter(configFile.currenciesNoDecimal)
            configFile
        } else {
            // Only a Result.Error is reported; any other non-success result goes straight to the
            // cached fallback.
            handleAndLogError(result)
            fallbackToLocalCachedConfigFile()
        }
    }

    private fun updateCurrencyConverter(set: Set<String>?) {
        // A null set is passed on as an empty set.
        UnitsConverter.updateCurrenciesNoFractionDigits(set ?: emptySet())
    }

    private fun fallbackToLocalCachedConfigFile(): ConfigFile {
        return configLocal.configs
    }

    private fun handleAndLogError(result: Result<ConfigFileAPI.ConfigFileData>) {
        if (result is Result.Error) {
            // For example, a ConfigFileFailure with errorCode 500 and errorMessage Server Error is
            // reported as Code: 500 Msg: Server Error.
            val failureMessage = when (val e = result.exception) {
                is ConfigFileAPI.ConfigFileEmptyBody -> {
                    "Empty Body error"
                }
                is ConfigFileAPI.ConfigFileFailure -> {
                    "Code: ${e.errorCode} Msg: ${e.errorMessage}"
                }
                else -> {
                    "Unknown error: ${(result.exception.message)}"
                }
            }
            coralogix.sendReport(
                "error",
                "data_tag",
                failureMessage,
                "ConfigFile"
            )
        }
    }
}
