/*
 * Exposes the GraphQL object type UserPaymentInteraction, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserPaymentInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserPaymentInteraction").build()
  }
}
