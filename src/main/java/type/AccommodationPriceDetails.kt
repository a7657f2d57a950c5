/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type AccommodationPriceDetails.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationPriceDetails {
  companion object {
    val type = ObjectType.Builder("AccommodationPriceDetails").build()
  }
}
