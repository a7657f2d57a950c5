package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL object type descriptor for AccommodationImages, created once by its builder.
 */
class AccommodationImages {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationImages").build()
  }
}
