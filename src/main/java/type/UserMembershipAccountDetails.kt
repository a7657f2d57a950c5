/*
 * Exposes the GraphQL object type UserMembershipAccountDetails through its companion's type field.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserMembershipAccountDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserMembershipAccountDetails").build()
  }
}
