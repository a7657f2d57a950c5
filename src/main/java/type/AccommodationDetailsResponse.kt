package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL object type descriptor for AccommodationDetailsResponse, built once in the
 * companion.
 */
class AccommodationDetailsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationDetailsResponse").build()
  }
}
