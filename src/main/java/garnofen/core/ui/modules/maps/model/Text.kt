/*
 * Immutable text string paired with a language code; equality compares both fields.
 */
package garnofen.core.ui.modules.maps.model

data class Text(
    val text: String,
    val languageCode: String
)
