/*
 * Holds an Apollo ObjectType for the GraphQL type named ItineraryPriceFreezeSegment.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ItineraryPriceFreezeSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItineraryPriceFreezeSegment").build()
  }
}
