/*
 * Exposes the GraphQL interface type TravelPlanProduct, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.InterfaceType

class TravelPlanProduct {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TravelPlanProduct").build()
  }
}
