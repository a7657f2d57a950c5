/*
 * One address part in long and short text, with its types and language.
 */
package garnofen.core.ui.modules.maps.model

data class AddressComponent(
    val longText: String,
    val shortText: String,
    val types: List<String>,
    val languageCode: String
)
