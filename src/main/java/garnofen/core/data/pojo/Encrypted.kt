/*
 * Pairs a URL with a set of hash strings that keeps insertion order.
 */
package garnofen.core.data.pojo

data class Encrypted(
    val url: String,
    val hashes: LinkedHashSet<String>
)
