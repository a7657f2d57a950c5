package garnofen.core.utils.extensions

import android.net.Uri
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale

/**
 * Turns the tag brackets into entities, so that parsing the text as HTML keeps any tags as plain text and
 * only decodes the entities.
 */
fun String.escapeHtmlTags(): String = replace("<", "&lt;").replace(">", "&gt;")

/** The URL with the parameters appended to its query, each encoded. */
fun String.addURLParams(params: Map<String, String>): String =
    Uri.parse(this).buildUpon().apply {
        params.forEach { (key, value) -> appendQueryParameter(key, value) }
    }.build().toString()

/** The text with its first letter in upper case. */
fun String.capitalized(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

/** Every word with its first letter in upper case and the rest in lower case. */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }

/** Only the digits of the text, e.g. "+353" gives "353". */
fun String?.filterDigits(): String? = this?.filter { it.isDigit() }

/** "4,5" gives "4.5". */
fun String.removeCommaFromDecimalNumber(): String = replace(",", ".")

/**
 * A whole number with the grouping of the given language and country, e.g. "12345" in en-GB gives
 * "12,345"; text that is not a number comes back as it is.
 */
fun formatNumberDecimal(value: String, language: String, country: String): String =
    value.toLongOrNull()?.let { NumberFormat.getNumberInstance(Locale(language, country)).format(it) } ?: value

/** Replaces each key of the map, wherever it occurs, with its value. */
fun String.replacePlaceholders(placeholders: Map<String, String>): String =
    placeholders.entries.fold(this) { text, (key, value) -> text.replace(key, value) }

/** The text URL-encoded as UTF-8, or null if it cannot be encoded. */
fun String.toEncodedUrlOrNull(): String? =
    try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: Exception) {
        null
    }
