/*
 * Retrofit endpoint that fetches a ConfigFile from a path the caller gives, relative to the base
 * URL.
 */
package garnofen.api.cdn.service

import garnofen.core.data.pojo.ConfigFile
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/***
 * @suppress
 */
interface CDNConfigService {
    /**
     * Because of encoded = true, slashes in filepath stay as path separators.
     */
    @GET("{filepath}")
    suspend fun getConfigFile(@Path(value = "filepath", encoded = true) filepath: String): Response<ConfigFile>
}
