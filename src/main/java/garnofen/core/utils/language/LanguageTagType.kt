/*
 * Names the two ways otaLanguages can say a locale tag is rendered.
 */
package garnofen.core.utils.language

internal enum class LanguageTagType {
    FULL_LOCALE,
    ONLY_REGION
}
