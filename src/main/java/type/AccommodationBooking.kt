/*
 * Holds the GraphQL object type descriptor for AccommodationBooking, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationBooking {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationBooking").build()
  }
}
