/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type AccommodationPrice.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationPrice {
  companion object {
    val type = ObjectType.Builder("AccommodationPrice").build()
  }
}
