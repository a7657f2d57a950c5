/*
 * Carries no data itself; its companion only exposes the GraphQL object type descriptor built from
 * this name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SelectFastTrackOfferForItineraryResponse(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectFastTrackOfferForItineraryResponse").build()
  }
}
