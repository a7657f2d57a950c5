/*
 * Exposes the GraphQL object type TravellerSeat, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TravellerSeat {
  companion object {
    val type: ObjectType = ObjectType.Builder("TravellerSeat").build()
  }
}
