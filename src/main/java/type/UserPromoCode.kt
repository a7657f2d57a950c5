package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type UserPromoCode through its companion's type field.
 */
class UserPromoCode {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserPromoCode").build()
  }
}
