/*
 * Exposes the GraphQL type AccommodationReview as an Apollo ObjectType descriptor.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationReview {
  companion object {
    val type = ObjectType.Builder("AccommodationReview").build()
  }
}
