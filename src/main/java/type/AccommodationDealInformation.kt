/*
 * Holds the GraphQL object type descriptor for AccommodationDealInformation, built once in the
 * companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AccommodationDealInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationDealInformation").build()
  }
}
