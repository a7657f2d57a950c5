/*
 * Exposes one ObjectType named CarrierCustomerAccount, with no fields added through the builder.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CarrierCustomerAccount {
  companion object {
    val type: ObjectType = ObjectType.Builder("CarrierCustomerAccount").build()
  }
}
