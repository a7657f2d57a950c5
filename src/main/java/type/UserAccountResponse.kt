/*
 * Exposes the GraphQL object type UserAccountResponse, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserAccountResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserAccountResponse").build()
  }
}
