/*
 * Lists the tags that keep their full tag or only their region; unlisted tags reduce to the bare
 * language.
 */
@file:JvmName("OTALanguageMapperKt")

package garnofen.core.utils.language

internal val otaLanguages = mapOf(
    "en-US" to LanguageTagType.FULL_LOCALE,
    "es-AR" to LanguageTagType.FULL_LOCALE,
    "zh-HK" to LanguageTagType.FULL_LOCALE,
    "zh-TW" to LanguageTagType.FULL_LOCALE,
    "es-MX" to LanguageTagType.ONLY_REGION,
    "pt-BR" to LanguageTagType.ONLY_REGION
)
