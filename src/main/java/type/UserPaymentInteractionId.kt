/*
 * Exposes the GraphQL object type UserPaymentInteractionId as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserPaymentInteractionId {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserPaymentInteractionId").build()
  }
}
