/*
 * Exposes a companion ObjectType for CarrierCustomerCredentialsResponse, which has no instance
 * members.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CarrierCustomerCredentialsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("CarrierCustomerCredentialsResponse").build()
  }
}
