/*
 * Exposes the GraphQL object type TravellerSeatDescription as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TravellerSeatDescription {
  companion object {
    val type: ObjectType = ObjectType.Builder("TravellerSeatDescription").build()
  }
}
