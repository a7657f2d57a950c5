/*
 * Exposes the GraphQL object type TripItinerary, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TripItinerary {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripItinerary").build()
  }
}
