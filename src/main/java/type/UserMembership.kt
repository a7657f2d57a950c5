/*
 * Exposes the GraphQL object type UserMembership as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserMembership {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserMembership").build()
  }
}
