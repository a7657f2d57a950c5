/*
 * Stand-in for the CMS texts ("localizables") behind GetLocalizablesInterface, which the app
 * downloads from its servers: each key is read from the app's string resource of the same name,
 * its %s placeholders filled in order; a quantity's text is the plurals resource of that name, the
 * quantity filled in. A key without a resource is not found and reads as itself.
 */
package com.caltarix.localizables

import android.content.Context

class LocalizablesStandIn(private val context: Context) : GetLocalizablesInteractor {

    override fun getString(key: String, vararg args: String): String =
        getStringIfAvailable(key)?.let { text -> if (args.isEmpty()) text else String.format(text, *args) } ?: key

    override fun getStringForQuantity(key: String, quantity: Int): String? =
        context.resources.getIdentifier(key, "plurals", context.packageName)
            .takeIf { it != 0 }
            ?.let { context.resources.getQuantityString(it, quantity, quantity) }

    override fun isLocalizableNotFound(key: String): Boolean = getStringIfAvailable(key) == null

    override fun getStringIfAvailable(key: String): String? =
        context.resources.getIdentifier(key, "string", context.packageName)
            .takeIf { it != 0 }
            ?.let { context.getString(it) }

    override fun getStringOrElse(key: String): String = getStringIfAvailable(key).orEmpty()
}
