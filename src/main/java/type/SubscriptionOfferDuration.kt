/*
 * Supplies only a companion ObjectType descriptor built from this GraphQL type name, without
 * fields.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionOfferDuration(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionOfferDuration").build()
  }
}
