/*
 * Request record naming one trip destination by country name, held within CoveredTrip.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class Destination(val countryName: String)
