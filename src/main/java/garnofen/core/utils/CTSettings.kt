/*
 * Keeps the SDK's state in one private preferences file and reads each value back on every access
 * instead of caching it. A saved config is used only while its version marker equals the running
 * SDK version, so a config save needs updateConfigEmbeddedVersion before reads use it; otherwise
 * the raw config resource is parsed. Translations are stored per tag beside their save time, and
 * the ip-to-country answer the same way.
 */
package garnofen.core.utils

import android.content.Context
import android.content.SharedPreferences
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.BuildConfig
import garnofen.core.R
import garnofen.core.data.pojo.Categories
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.data.pojo.Supplier
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The SDK's stored settings (SharedPreferences "CT_settings"): the ids the server handed out, the partner
 * config, the translations per partner tag and the last ip-to-country answer. The client and
 * implementation ids are those of the running session.
 */
class CTSettings(
    context: Context,
    val currentClientId: String,
    val currentImplementationID: String
) {

    /**
     * Holds the application context so that these settings do not keep a screen's context alive.
     */
    private val appContext = context.applicationContext ?: context
    private val preferences: SharedPreferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Stamps the translation and ip-to-country saves, so languageLastTimeSync and
     * ipToCountrylastTimeSync are in this clock's milliseconds.
     */
    val timeMillisProvider = CTCurrentTimeMillisProvider()

    /**
     * Empty, never null, when nothing is stored; saving null removes the key, so it also reads
     * back as empty.
     */
    val customerId: String
        get() = preferences.getString(KEY_CUSTOMER_ID, null).orEmpty()

    val engineLoadId: String
        get() = preferences.getString(KEY_ENGINE_LOAD_ID, null).orEmpty()

    /**
     * Unlike the other ids, this one keeps null when nothing is stored.
     */
    val lastCachedClientId: String?
        get() = preferences.getString(KEY_CLIENT_ID, null)

    fun saveCustomerId(customerId: String?) = preferences.edit().putString(KEY_CUSTOMER_ID, customerId).apply()

    fun saveEngineLoadId(engineLoadId: String?) = preferences.edit().putString(KEY_ENGINE_LOAD_ID, engineLoadId).apply()

    fun saveClientId(clientId: String?) = preferences.edit().putString(KEY_CLIENT_ID, clientId).apply()

    /**
     * The downloaded config while it was saved by this SDK version, else the one embedded in the SDK.
     */
    val configs: ConfigFile
        get() {
            val saved = preferences.getString(KEY_CONFIG, null)
            if (saved != null && preferences.getString(KEY_CONFIG_VERSION, null) == BuildConfig.SDK_VERSION_NAME) {
                // JSON that fails to parse, or parses to null, falls through to the embedded
                // config.
                runCatching { gson.fromJson(saved, ConfigFile::class.java) }.getOrNull()?.let { return it }
            }
            return embeddedConfig()
        }

    /**
     * Leaves the version marker alone: a config saved under an older SDK version stays ignored
     * until updateConfigEmbeddedVersion runs.
     */
    fun save(configFile: ConfigFile) = preferences.edit().putString(KEY_CONFIG, gson.toJson(configFile)).apply()

    /** Marks the saved config as this SDK version's, so that it replaces the embedded one. */
    fun updateConfigEmbeddedVersion() =
        preferences.edit().putString(KEY_CONFIG_VERSION, BuildConfig.SDK_VERSION_NAME).apply()

    private fun embeddedConfig(): ConfigFile {
        // Read from the raw resource on each fallback; a parse failure here is not caught and
        // reaches the caller.
        val json = appContext.resources.openRawResource(R.raw.config).bufferedReader().use { it.readText() }
        return gson.fromJson(json, ConfigFile::class.java)
    }

    fun findPartner(): Partner? = configs.findPartner(currentImplementationID)

    fun findSupplierByName(name: String): Supplier? = configs.suppliers.firstOrNull { it.name == name }

    /**
     * A config without categories gives two empty lists instead of null.
     */
    fun carClassCategories(): Categories = configs.categories ?: Categories(emptyList(), emptyList())

    /** Zero excess needs the config-wide switch and the partner's, which defaults to on. */
    val isZeroExcessEnabled: Boolean
        get() = configs.enableZeroExcess && (findPartner()?.enableZeroExcess ?: true)

    /** When the translations of the partner tag were last stored; -1 when never. */
    fun languageLastTimeSync(tag: String?): Long = preferences.getLong(KEY_LANGUAGE_SYNC + tag, -1L)

    /**
     * A missing key or unparsable JSON gives a fresh empty map; a null tag is stored and read
     * under "languageMap_null".
     */
    fun loadLanguageMap(tag: String?): MutableMap<String, String> {
        val json = preferences.getString(KEY_LANGUAGE + tag, null) ?: return HashMap()
        return runCatching<MutableMap<String, String>> {
            gson.fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
        }.getOrNull() ?: HashMap()
    }

    /**
     * Map and save time go in one edit, so a stored map always has its time.
     */
    fun save(languageMap: HashMap<String, String>, tag: String?) =
        preferences.edit()
            .putString(KEY_LANGUAGE + tag, gson.toJson(languageMap))
            .putLong(KEY_LANGUAGE_SYNC + tag, timeMillisProvider.currentTimeMillis())
            .apply()

    fun ipToCountrylastTimeSync(): Long = preferences.getLong(KEY_IP_TO_COUNTRY_SYNC, -1L)

    /**
     * With nothing stored, "{}" yields an object whose fields are all unset rather than null;
     * stored JSON that fails to parse throws.
     */
    fun ipToCountryResponseLocalCache(): IpToCountryRS =
        gson.fromJson(preferences.getString(KEY_IP_TO_COUNTRY, null) ?: "{}", IpToCountryRS::class.java)

    fun save(ipToCountryRS: IpToCountryRS) =
        preferences.edit()
            .putString(KEY_IP_TO_COUNTRY, gson.toJson(ipToCountryRS))
            .putLong(KEY_IP_TO_COUNTRY_SYNC, timeMillisProvider.currentTimeMillis())
            .apply()

    /**
     * The language keys are prefixes completed by the tag; renaming any key leaves values already
     * stored on a device unread.
     */
    companion object {
        private const val PREFERENCES = "CT_settings"
        private const val KEY_CUSTOMER_ID = "customerId"
        private const val KEY_ENGINE_LOAD_ID = "engineLoadId"
        private const val KEY_CLIENT_ID = "clientId"
        private const val KEY_CONFIG = "configFile"
        private const val KEY_CONFIG_VERSION = "configFileVersion"
        private const val KEY_LANGUAGE = "languageMap_"
        private const val KEY_LANGUAGE_SYNC = "languageLastTimeSync_"
        private const val KEY_IP_TO_COUNTRY = "ipToCountry"
        private const val KEY_IP_TO_COUNTRY_SYNC = "ipToCountryLastTimeSync"
    }
}
