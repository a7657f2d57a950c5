/*
 * Exposes the GraphQL object type UserMembershipSubscriptionDetails as one shared companion
 * constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserMembershipSubscriptionDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserMembershipSubscriptionDetails").build()
  }
}
