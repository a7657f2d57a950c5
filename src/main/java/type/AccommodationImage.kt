package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL object type descriptor for AccommodationImage, built once in the companion.
 */
class AccommodationImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationImage").build()
  }
}
