/*
 * Wraps a list of MosaicTiles and keeps their order and duplicates unchanged.
 */
package garnofen.core.data.pojo

data class Mosaic(
    val tiles: List<MosaicTiles>
)
