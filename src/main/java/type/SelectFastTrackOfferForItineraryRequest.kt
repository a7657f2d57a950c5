/*
 * Pairs one itinerary ID with a list of fast track offer inputs whose elements may be null.
 */
package type

data class SelectFastTrackOfferForItineraryRequest(
  val itineraryId: ItineraryId,
  val offers: List<FastTrackPostBookingOfferInput?>,
)
