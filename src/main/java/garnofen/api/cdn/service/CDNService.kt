/*
 * Retrofit endpoints that load a language file from any path and versions.json from under an
 * environment path.
 */
package garnofen.api.cdn.service

import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.ProductVersions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/***
 * @suppress
 */
interface CDNService {
    /**
     * Because of encoded = true, filepath may hold several path segments.
     */
    @GET("{filepath}")
    suspend fun getLanguageFile(@Path(value = "filepath", encoded = true) filepath: String): Response<LanguageFile >

    /**
     * envPath is URL-encoded by default, so a slash inside it is escaped rather than kept as a
     * separator.
     */
    @GET("{envPath}/versions.json")
    suspend fun versions(@Path("envPath")envPath:String): Response<ProductVersions>
}
