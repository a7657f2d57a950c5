/*
 * Holds supplier picture, token and rating strings for the supplier JSON object.
 */
package garnofen.api.ota.rental.abandonment

data class Supplier(
    val picture: String,
    val uiToken: String,
    val rating: String
)
