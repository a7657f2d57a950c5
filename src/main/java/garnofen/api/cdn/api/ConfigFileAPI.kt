/*
 * Fetches the config file from the CDN on the IO dispatcher and maps the Retrofit response into a
 * Result. A revalidated 304 gives cached data, any other success gives new data, and empty bodies
 * and failure codes become separate error types.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.service.CDNConfigService
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.network.EndpointsResolver
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException

class ConfigFileAPI
internal constructor(
    private val cdnService: CDNConfigService,
    private val endpointsResolver: EndpointsResolver,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    suspend fun getConfigFile(): Result<ConfigFileData> {
        return withContext(dispatchers.io) {
            val configFileEndpoint = endpointsResolver.build().configFileEndpoint
            // If safeApiCall yields null, the elvis below turns it into an IOException error.
            safeApiCall(errorMessage = "Failed") {
                val response = cdnService.getConfigFile(configFileEndpoint)
                val networkResponse = response.raw().networkResponse

                // A 304-revalidated response reports a success code while its networkResponse
                // holds 304, so this check must precede isSuccessful. A network-less cache hit has
                // a null networkResponse and lands in NewData.
                when {
                    networkResponse?.code == 304 -> { //Cache data.
                        response.body()?.let {
                            return@safeApiCall Result.Success(ConfigFileData.FromCacheData(configFile = it))
                        } ?: return@safeApiCall Result.Error(ConfigFileEmptyBody())
                    }
                    response.isSuccessful -> { // New Data.
                        response.body()?.let {
                            return@safeApiCall Result.Success(ConfigFileData.NewData(it))
                        } ?: return@safeApiCall Result.Error(ConfigFileEmptyBody())

                    }
                    else -> return@safeApiCall Result.Error(ConfigFileFailure(response.code(), response.message()))
                }
            } ?: Result.Error(IOException("Failed"))
        }
    }

    // Both variants carry the same ConfigFile; only the variant tells its origin.
    sealed class ConfigFileData {
        data class NewData(val configFile: ConfigFile) : ConfigFileData()
        data class FromCacheData(val configFile: ConfigFile) : ConfigFileData()
    }
    class ConfigFileFailure(val errorCode: Int, val errorMessage: String?): Exception()
    // Extends IOException, so callers catching IOException also catch an empty body.
    class ConfigFileEmptyBody : IOException()

}
