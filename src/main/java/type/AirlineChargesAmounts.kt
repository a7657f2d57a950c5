/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type AirlineChargesAmounts.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AirlineChargesAmounts {
  companion object {
    val type = ObjectType.Builder("AirlineChargesAmounts").build()
  }
}
