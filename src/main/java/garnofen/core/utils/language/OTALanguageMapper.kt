/*
 * Maps a locale to a language string using otaLanguages: en-US keeps its full tag, pt-BR gives BR,
 * and fr-FR gives fr.
 */
package garnofen.core.utils.language

import java.util.Locale

object OTALanguageMapper {
    fun getOtaLanguage(locale: Locale): String {
        val tag = locale.toLanguageTag()
        return (when (otaLanguages[tag]) {
            LanguageTagType.FULL_LOCALE -> tag
            LanguageTagType.ONLY_REGION -> locale.country
            else -> locale.language
        })
            .ifBlank { tag }
    }
}
