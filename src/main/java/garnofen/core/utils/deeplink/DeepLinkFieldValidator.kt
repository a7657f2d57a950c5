/*
 * Checks one deep link rule, returning an error message or null.
 */
package garnofen.core.utils.deeplink

internal fun interface DeepLinkFieldValidator {
    fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String?
}
