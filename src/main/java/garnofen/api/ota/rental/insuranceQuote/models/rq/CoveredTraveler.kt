/*
 * Immutable request record for one covered traveler, identified by relation, names and code.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class CoveredTraveler(val relation: String, val givenName: String, val surname: String, val code: String)
