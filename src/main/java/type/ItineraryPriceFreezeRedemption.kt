/*
 * Holds an Apollo ObjectType for the GraphQL type named ItineraryPriceFreezeRedemption.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ItineraryPriceFreezeRedemption {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItineraryPriceFreezeRedemption").build()
  }
}
