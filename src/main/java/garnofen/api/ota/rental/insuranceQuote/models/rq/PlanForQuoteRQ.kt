/*
 * Describes the one plan to quote: its ID and type, the covered travelers, the coverage detail and
 * the customer.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class PlanForQuoteRQ(
        val planID: String,
        val type: String,
        val coveredTravelers: List<CoveredTraveler>,
        val insCoverageDetail: InsCoverageDetail,
        val insuranceCustomer: InsuranceCustomer
)
