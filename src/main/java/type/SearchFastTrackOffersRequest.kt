/*
 * Input wrapping a required, non-null list of FastTrackSection values for the search.
 */
package type

data class SearchFastTrackOffersRequest(
  val sections: List<FastTrackSection>,
)
