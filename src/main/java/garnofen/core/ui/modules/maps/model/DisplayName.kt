package garnofen.core.ui.modules.maps.model

/** A place's name in a language. */
data class DisplayName(
    val text: String,
    val languageCode: String?
)
