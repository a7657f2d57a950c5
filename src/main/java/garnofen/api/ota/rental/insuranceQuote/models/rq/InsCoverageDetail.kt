/*
 * Request record that joins coverage type, amount and currency code with the covered trips and a
 * TotalTripCost.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import java.util.ArrayList

data class InsCoverageDetail(val type: String, val currencyCode: String, val amount: String, val coveredTrips: ArrayList<CoveredTrip>, val totalTripCost : TotalTripCost)
