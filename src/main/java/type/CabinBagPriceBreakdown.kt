/*
 * Carries only a companion ObjectType named CabinBagPriceBreakdown, with no fields or builder
 * options.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CabinBagPriceBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder("CabinBagPriceBreakdown").build()
  }
}
