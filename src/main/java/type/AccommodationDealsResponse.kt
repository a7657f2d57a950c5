package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL object type descriptor for AccommodationDealsResponse, built once in the
 * companion.
 */
class AccommodationDealsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationDealsResponse").build()
  }
}
