/*
 * Builds the translation map for a partner tag, preferring a fresh download over the cached copy.
 * It asks the remote API for this product's current version and compares its timestamp with the
 * partner's last sync time from CTSettings. If the version is newer, it downloads the language
 * file, flattens it into a key-value map, saves that map to CTSettings and pushes it to Languages.
 * If any call fails or the version is not newer, it loads the cached map instead, pushes that to
 * Languages and returns it.
 */
package garnofen.core.data.ctsettings.languages

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.Version
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import kotlinx.coroutines.withContext

internal class LanguagesRepository(
    private val languagesRemote: LanguagesAPI,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    suspend fun getLanguageMap(partnerTag: String?): Map<String, String> {
        return when (val result = languagesRemote.getVersionByProductName(PRODUCT_NAME)) {
            is Result.Success -> {
                val languageLastTimeSync: Long = ctSettings.languageLastTimeSync(partnerTag)
                // A missing timestamp counts as 0, so with a last sync of 1000 the version is
                // treated as not newer and the cache is used.
                if ((result.data.timestamp ?: 0) > languageLastTimeSync) {
                    val versionResult = fetchLanguageByVersion(result.data)

                    if (versionResult != null) {
                        val languageMap = mapLanguageFileToKeyValue(versionResult, partnerTag)
                        // The new map is saved so that later failed or unchanged checks can fall
                        // back to it, and it is pushed to Languages before being returned.
                        cacheLanguageMap(languageMap, partnerTag)
                        updateRuntimeLanguageMap(languageMap)
                        languageMap
                    } else {
                        updateRuntimeLanguageMapFromCacheAndReturn(partnerTag)
                    }
                } else {
                    updateRuntimeLanguageMapFromCacheAndReturn(partnerTag)
                }
            }
            else -> {
                updateRuntimeLanguageMapFromCacheAndReturn(partnerTag)
            }
        }
    }

    private fun updateRuntimeLanguageMapFromCacheAndReturn(partnerTag: String?): Map<String, String> {
        val languageMap = ctSettings.loadLanguageMap(partnerTag)
        updateRuntimeLanguageMap(languageMap)
        return languageMap
    }

    private fun updateRuntimeLanguageMap(languageMap: MutableMap<String, String>) {
        languages.updateTranslations(languageMap)
    }

    private fun cacheLanguageMap(languageMap: HashMap<String, String>, partnerTag: String?) {
        ctSettings.save(languageMap, partnerTag)
    }

    private suspend fun fetchLanguageByVersion(version: Version): LanguageFile? {
        val versionResult =
            languagesRemote.getLanguageFileByVersion(version, PRODUCT_NAME)

        // Any non-success result becomes null, which makes the caller fall back to the cache.
        return when (versionResult) {
            is Result.Success -> {
                versionResult.data
            }
            else -> {
                null
            }
        }
    }

    // Keys use "_" instead of "."; a custom entry matching the partner tag overrides the default value.
    private suspend fun mapLanguageFileToKeyValue(
        languageFile: LanguageFile?,
        partnerTag: String?
    ): HashMap<String, String> =
        withContext(dispatchers.computation) {
            val languageMap = hashMapOf<String, String>()

            languageFile?.languageItems?.forEach {
                // Each item needs a non-null id, and a non-null value unless a matching custom
                // entry supplies one; otherwise !! throws. Ids that map to the same key overwrite
                // each other, so for "a.b" and "a_b" the later item wins.
                languageMap[it.i?.replace(".", "_")!!] =
                    if (partnerTag != null) it.custom?.firstOrNull { it.i == partnerTag }?.v
                        ?: it.v!! else it.v!!
            }

            languageMap
        }

    companion object {
        private const val PRODUCT_NAME = "Mobile.Smartblock.Rentals.V2"
    }
}
