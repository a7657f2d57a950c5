/*
 * Holds the SearchFastTrackOffersResponse schema object type, built from its name only.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SearchFastTrackOffersResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchFastTrackOffersResponse").
        build()
  }
}
