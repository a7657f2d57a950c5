/*
 * Provides the SearchFastTracksByItineraryResponse object type descriptor, built once without
 * declared interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SearchFastTracksByItineraryResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchFastTracksByItineraryResponse").
        build()
  }
}
