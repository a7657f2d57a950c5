/*
 * Builds the CabinBagCarrierConfiguration ObjectType once and exposes it through the companion
 * object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CabinBagCarrierConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("CabinBagCarrierConfiguration").build()
  }
}
