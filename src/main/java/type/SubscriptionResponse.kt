/*
 * Field-less holder; its companion builds the ObjectType descriptor registered under this type
 * name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionResponse(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionResponse").build()
  }
}
