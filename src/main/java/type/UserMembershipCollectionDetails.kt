/*
 * Exposes the GraphQL object type UserMembershipCollectionDetails, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserMembershipCollectionDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserMembershipCollectionDetails").build()
  }
}
