/*
 * Combines naming and picture text, an offer flag, and nested price, attribute, supplier and
 * localisation values.
 */
package garnofen.api.ota.rental.abandonment

data class Data(
    val name: String,
    val namePostfix: String,
    val picture: String,
    val specialOffer: Boolean,
    val price: Price,
    val attributes: Attributes,
    val supplier: Supplier,
    val localisedStrings: LocalisedStrings
)
