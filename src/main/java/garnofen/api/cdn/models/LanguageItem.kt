/*
 * A nested item whose custom list holds child items, empty by default.
 */
package garnofen.api.cdn.models

/***
 * @suppress
 */
class LanguageItem {
    var i: String? = null
    var v: String? = null
    var custom: List<LanguageItem> = emptyList()
}
