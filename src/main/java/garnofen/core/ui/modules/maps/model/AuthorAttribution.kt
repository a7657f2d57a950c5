/*
 * An author's display name with a profile URI and a photo URI.
 */
package garnofen.core.ui.modules.maps.model

data class AuthorAttribution(
    val displayName: String,
    val uri: String,
    val photoUri: String
)
