/*
 * Input carrying one required ItineraryId for looking up fast tracks.
 */
package type

data class SearchFastTracksByItineraryRequest(
  val itineraryId: ItineraryId,
)
