/*
 * Exposes the GraphQL object type TripLeg as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TripLeg {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripLeg").build()
  }
}
