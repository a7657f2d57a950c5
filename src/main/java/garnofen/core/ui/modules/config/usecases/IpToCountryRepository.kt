/*
 * Returns the ip-to-country response, either from the copy kept in settings or from a fresh call
 * to the data source. `get` runs on the io dispatcher and first checks whether the cache has
 * expired. On a successful fetch it stores the customer id, the current client id and the engine
 * load id. It also copies the config ids onto the shared `engine` and saves the whole response. A
 * failed fetch is returned unchanged, and nothing is cached or copied onto the engine.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.ipToCountry.models.Config
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.config.data.AppConfigsDataSource
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.dateandtime.CacheExpirationCheck
import kotlinx.coroutines.withContext

internal class IpToCountryRepository(
    private val appConfigsDataSource: AppConfigsDataSource,
    private val settings: CTSettings,
    private val engine: Engine,
    private val ipToCountryRQ: IpToCountryRQ,
    private val timeMillisProvider: CTCurrentTimeMillisProvider,
    private val cacheLifetime: Long,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    suspend fun get(): Result<IpToCountryRS> =
        withContext(dispatchers.io) {
            // The cached response is used only when the client id is unchanged and the last sync
            // is still within `cacheLifetime`.
            return@withContext if (isCacheExpired().not()) {
                Result.Success(settings.ipToCountryResponseLocalCache())
            } else appConfigsDataSource.ipToCountry(ipToCountryRQ)
                .also { result ->
                    if (result is Result.Success) {
                        val response = result.data
                        cacheCustomerId(response.config?.uniqueID)
                        // Records the client id in use when this fetch was made;
                        // `clientIdHasChanged` later compares the current id against the last
                        // cached one.
                        cacheClientId(settings.currentClientId)
                        cacheEngineLoadId(response.config?.engineLoadID)
                        // A null config sets `engineLoadID`, `uniqueID` and `sessionID` on the
                        // engine to null, so earlier session values do not survive.
                        addEngineDataToSession(response.config)
                        cacheIpToCountryApiResponse(response)
                    }
                }
        }

    /**
     * `cacheLifetime` is passed as a number of minutes. A changed client id forces a refetch
     * whatever the age of the cache.
     */
    private fun isCacheExpired() =
        clientIdHasChanged() || CacheExpirationCheck.isCacheExpired(
            lastFetchTime = settings.ipToCountrylastTimeSync(),
            currentTime = timeMillisProvider.currentTimeMillis(),
            maxAgeMinutes = cacheLifetime
        )

    private fun clientIdHasChanged(): Boolean {
        // Two null ids compare equal, so a missing client id on both sides counts as unchanged.
        return settings.currentClientId != settings.lastCachedClientId
    }

    private fun cacheCustomerId(userID: String?) {
        settings.saveCustomerId(userID)
    }

    private fun cacheClientId(clientId: String?) {
        settings.saveClientId(clientId)
    }

    private fun cacheEngineLoadId(engineLoadID: String?) {
        settings.saveEngineLoadId(engineLoadID)
    }

    private fun addEngineDataToSession(ipToCountryRSConfig: Config?) {
        engine.engineLoadID = ipToCountryRSConfig?.engineLoadID
        engine.uniqueID = ipToCountryRSConfig?.uniqueID
        engine.sessionID = ipToCountryRSConfig?.sessionID
    }

    private fun cacheIpToCountryApiResponse(rs: IpToCountryRS) {
        settings.save(rs)
    }
}
