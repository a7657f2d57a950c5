/*
 * Immutable pairing of a display text string with a language code string.
 */
package garnofen.core.ui.modules.maps.model

data class PrimaryTypeDisplayName(
    val text: String,
    val languageCode: String
)
