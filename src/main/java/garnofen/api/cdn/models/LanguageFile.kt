package garnofen.api.cdn.models

/***
 * @suppress
 */
data class LanguageFile(
    var languageItems: List<LanguageItem>? = null
)
