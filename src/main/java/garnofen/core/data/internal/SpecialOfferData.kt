package garnofen.core.data.internal

import java.io.Serializable

/**
 * A special offer of a stored booking, as the offers table holds it; the amounts stay text.
 */
data class SpecialOfferData(
    var type: String,
    var description: String,
    var discountAmount: String,
    var discountPercentage: String,
    var marketingType: String,
    var currency: String
) : Serializable
