package com.caltarix.domain.adapter

/**
 * The app's CMS texts ("localizables"), looked up by key.
 */
interface GetLocalizablesInterface {

    /**
     * The text of [key], its `%s`-style placeholders filled with [args] in order.
     */
    fun getString(key: String, vararg args: String): String

    /**
     * The plural form of [key] for [quantity]; null when the key has none.
     */
    fun getStringForQuantity(key: String, quantity: Int): String?

    fun isLocalizableNotFound(key: String): Boolean

    /**
     * The text of [key], or null when the key is missing.
     */
    fun getStringIfAvailable(key: String): String?

    /**
     * The text of [key], or a fallback instead of the key when it is missing.
     */
    fun getStringOrElse(key: String): String
}
