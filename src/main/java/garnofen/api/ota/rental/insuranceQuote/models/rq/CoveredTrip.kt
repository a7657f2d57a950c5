/*
 * Request record for one trip, with string start and end dates and its destinations.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import java.util.ArrayList

data class CoveredTrip(val start: String, val end: String, val destinations: ArrayList<Destination>)
