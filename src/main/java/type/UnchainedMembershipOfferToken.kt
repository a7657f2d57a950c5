/*
 * Exposes the GraphQL object type UnchainedMembershipOfferToken through its companion's type
 * field.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UnchainedMembershipOfferToken {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnchainedMembershipOfferToken").build()
  }
}
