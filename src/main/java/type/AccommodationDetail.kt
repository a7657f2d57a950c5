package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL object type descriptor for AccommodationDetail, created once by its builder.
 */
class AccommodationDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationDetail").build()
  }
}
