/*
 * Holds the GraphQL object type descriptor for AccommodationDeal, created once by its builder.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationDeal {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationDeal").build()
  }
}
