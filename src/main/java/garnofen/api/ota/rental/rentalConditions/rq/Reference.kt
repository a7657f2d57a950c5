package garnofen.api.ota.rental.rentalConditions.rq

/**
 * The reference of the offer the conditions are for.
 */
data class Reference(
    val type: String,
    val id: String,
    val idContext: String,
    val url: String
)
