/*
 * Holds rental cost figures and currency, which DataSerializer nests under price.
 */
package garnofen.api.ota.rental.abandonment

data class Price(
    val perDayCost: Number,
    val totalCost: Number,
    val insurance: Number,
    val currency: String,
    val strikethroughTotalCost: Number
)
