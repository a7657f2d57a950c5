/*
 * A single tile with a required position string, while its image and tap strings may be null.
 */
package garnofen.core.data.pojo

data class MosaicTiles(
    val position: String,
    val imageUrl: String?,
    val tapUrl: String?
)
