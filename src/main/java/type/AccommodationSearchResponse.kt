/*
 * Exposes the GraphQL type AccommodationSearchResponse as an Apollo ObjectType descriptor.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationSearchResponse {
  companion object {
    val type = ObjectType.Builder("AccommodationSearchResponse").build()
  }
}
