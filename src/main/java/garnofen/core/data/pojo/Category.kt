/*
 * Describes one category by a type string, a list of ids and an integer rank.
 */
package garnofen.core.data.pojo

data class Category(
    val type: String,
    val ids: List<String>,
    val rank: Int
)
