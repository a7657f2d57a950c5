package com.caltarix.domain.core.preferences

/**
 * The app's key-value preferences.
 */
interface PreferencesControllerInterface {

    var isSmartlockEnabled: Boolean

    fun getStringValue(key: String): String?

    fun saveStringValue(key: String, value: String)

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean

    fun saveBooleanValue(key: String, value: Boolean)

    fun deleteValue(key: String)

    /**
     * Forgets the badge state of the Prime tab (on logout).
     */
    fun clearPrimeTabBadgeData()

    /**
     * Forgets which Prime hotel vouchers were shown (on logout).
     */
    fun clearPrimeHotelVoucherShownData()
}
