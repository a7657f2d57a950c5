/*
 * Immutable input holding a search id, a fare itinerary key and integer segment keys.
 */
package type

data class PriceFreezeOfferRequest(
  val searchId: String,
  val fareItineraryKey: String,
  val segmentKeys: List<Int>,
)
