/*
 * Describes an image by name, pixel width and height, and its author attributions.
 */
package garnofen.core.ui.modules.maps.model

data class Photo(
    val name: String,
    val widthPx: Int,
    val heightPx: Int,
    val authorAttributions: List<AuthorAttribution>
)
