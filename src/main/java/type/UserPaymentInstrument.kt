/*
 * Exposes the GraphQL interface type UserPaymentInstrument through its companion's type field.
 */
package type

import com.apollographql.apollo3.api.InterfaceType

class UserPaymentInstrument {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("UserPaymentInstrument").build()
  }
}
