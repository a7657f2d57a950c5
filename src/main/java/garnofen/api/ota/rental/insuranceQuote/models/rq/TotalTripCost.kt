/*
 * A trip cost amount, kept as a string, with its currency code.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class TotalTripCost(
        val currencyCode: String,
        val amount: String
)
