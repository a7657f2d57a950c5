/*
 * Builds the CarrierCustomerCredentials ObjectType once and makes it available on the companion
 * object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CarrierCustomerCredentials {
  companion object {
    val type: ObjectType = ObjectType.Builder("CarrierCustomerCredentials").build()
  }
}
