/*
 * Pairs a list of products with a lastChanged string, and both default to null.
 */
package garnofen.api.cdn.models

data class ProductVersions(
    var lastChanged: String? = null,
    var products: List<Product>? = null
)
