/*
 * Fetches translations from a CDN in two steps. getVersionByProductName picks one product version
 * from the versions list; that Version is then passed to getLanguageFileByVersion, which downloads
 * the matching file. Both run on the IO dispatcher and return a Result. Failed responses, missing
 * data and a null result from safeApiCall all become Result.Error wrapping an IOException.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.Version
import garnofen.api.cdn.service.CDNService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Reads the translations from the CDN: versions.json under translationsEndpoint lists each
 * product's versions, one per language, and each version names the file
 * translationsEndpoint/product/version.json.
 */
class LanguagesAPI(
    private val cdnService: CDNService,
    private val translationsEndpoint: String,
    private val locale: Locale,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    /**
     * The product's version for the locale's language, else its English one.
     */
    suspend fun getVersionByProductName(productName: String): Result<Version> =
        withContext(dispatchers.io) {
            safeApiCall(errorMessage = "Failed to get the translation versions") {
                val response = cdnService.versions(translationsEndpoint)
                // Takes the first product whose name is exactly equal. A missing body, product or
                // version list leaves versions null, which ends in the error branch.
                val versions = response.body()?.products?.firstOrNull { it.productName == productName }?.versions
                // The language match ignores case, so a version named "EN" matches the locale
                // language "en". Example: locale "fr" with versions [de, en] finds no "fr" and
                // falls back to en; with only [de], version stays null.
                val version = versions?.firstOrNull { it.name.equals(locale.language, ignoreCase = true) }
                    ?: versions?.firstOrNull { it.name.equals(DEFAULT_LANGUAGE, ignoreCase = true) }
                // A version found in an unsuccessful response is still rejected. The error message
                // carries the HTTP status code.
                if (response.isSuccessful && version != null) Result.Success(version)
                else Result.Error(IOException("No translations of $productName: ${response.code()}"))
            } ?: Result.Error(IOException("Failed to get the translation versions"))
        }

    /**
     * Builds the file path from the version name, e.g. product "app" with version "de" gives
     * translationsEndpoint/app/de.json. A successful response with no body counts as an error.
     */
    suspend fun getLanguageFileByVersion(version: Version, productName: String): Result<LanguageFile> =
        withContext(dispatchers.io) {
            safeApiCall(errorMessage = "Failed to get the translations") {
                val response = cdnService.getLanguageFile("$translationsEndpoint/$productName/${version.name}.json")
                val body = response.body()
                if (response.isSuccessful && body != null) Result.Success(body)
                else Result.Error(IOException("No translation file ${version.name}: ${response.code()}"))
            } ?: Result.Error(IOException("Failed to get the translations"))
        }

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
    }
}
