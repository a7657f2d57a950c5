/*
 * All reads and writes go to one private SharedPreferences file opened at construction. Each write
 * is a single-key edit committed with apply(), so it is visible to readers at once and reaches
 * disk asynchronously. The Prime-related clear methods just call deleteValue with their fixed keys
 * and leave every other key untouched.
 */
package com.caltarix.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's preferences, kept in one SharedPreferences file of the application.
 */
class PreferencesController @Inject constructor(
    @ApplicationContext context: Context
) : PreferencesControllerInterface {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * When the key has never been written, SmartLock counts as enabled.
     */
    override var isSmartlockEnabled: Boolean
        get() = preferences.getBoolean(SMARTLOCK_ENABLED, true)
        set(value) = preferences.edit().putBoolean(SMARTLOCK_ENABLED, value).apply()

    /**
     * A key with no value gives null. SharedPreferences throws ClassCastException if the key holds
     * a value that is not a string.
     */
    override fun getStringValue(key: String): String? = preferences.getString(key, null)

    override fun saveStringValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getBooleanValue(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun saveBooleanValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Removing a key that is not stored changes nothing.
     */
    override fun deleteValue(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Only this one key is removed. The rest of the file, including the session values, stays in
     * place.
     */
    override fun clearPrimeTabBadgeData() {
        deleteValue(PRIME_TAB_BADGE)
    }

    override fun clearPrimeHotelVoucherShownData() {
        deleteValue(PRIME_HOTEL_VOUCHER_SHOWN)
    }

    private companion object {
        const val PREFERENCES_NAME = "app_preferences"
        const val SMARTLOCK_ENABLED = "SMARTLOCK_ENABLED"
        const val PRIME_TAB_BADGE = "PRIME_TAB_BADGE"
        const val PRIME_HOTEL_VOUCHER_SHOWN = "PRIME_HOTEL_VOUCHER_SHOWN"
    }
}
