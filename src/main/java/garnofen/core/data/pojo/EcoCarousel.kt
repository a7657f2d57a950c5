/*
 * Holds optional lists of type strings and location strings.
 */
package garnofen.core.data.pojo

data class EcoCarousel(
    val types: List<String>?,
    val locations: List<String>?
)
