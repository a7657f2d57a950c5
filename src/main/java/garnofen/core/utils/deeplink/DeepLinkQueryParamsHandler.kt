/*
 * Turns a deep link URL into a map of decoded query parameters. Each message returned by
 * DeepLinkQueryParamsValidatorByType.errorMessages is logged through FS.log_e under GARNOFEN_TAG,
 * and the map is still returned after errors are logged. A blank URL or an empty query gives an
 * empty map.
 */
package garnofen.core.utils.deeplink

import android.net.Uri
import garnofen.core.utils.deeplink.DeepLinkConstants.GARNOFEN_TAG
import com.fullstory.FS

internal object DeepLinkQueryParamsHandler {

    fun getQueryParamsFromUrl(url: String): Map<String, String> =
        if (url.isBlank()) {
            emptyMap()
        } else {
            decodeAndGetQueryParams(url)
                .takeIf { it.isNotBlank() }
                ?.toMap()
                ?.also { DeepLinkQueryParamsValidatorByType.errorMessages(it)
                    .forEach { errorMessage ->
                        FS.log_e(GARNOFEN_TAG, errorMessage)
                    }
                }
                ?: emptyMap()
        }

    /**
     * substringAfter returns the whole string when there is no '?', so a bare 'a=1&b=2' is still
     * parsed.
     */
    private fun decodeAndGetQueryParams(value: String): String =
        value.substringAfter(QUERY_PARAMS_DELIMITER)

    /**
     * Escaped '\&' separators are unescaped first. Pairs that do not contain exactly one '=', or
     * that have a blank key or value after decoding, are dropped (for example 'a=b=c'). For
     * duplicate keys the last one wins.
     */
    private fun String.toMap(): Map<String, String> =
        replace("\\&", "&")
        .split(PARAMS_SEPARATOR)
        .asSequence()
        .map { keyValuePair -> keyValuePair.split(KEY_VALUE_SEPARATOR).map { Uri.decode(it) } }
        .filter { params -> params.hasKeyAndValue() }
        .associate { params -> params[0] to params[1] }

    private fun List<String>.hasKeyAndValue(): Boolean =
        size == 2 && this[0].isNotBlank() && this[1].isNotBlank()

    private const val QUERY_PARAMS_DELIMITER = "?"
    private const val PARAMS_SEPARATOR = "&"
    private const val KEY_VALUE_SEPARATOR = "="
}
