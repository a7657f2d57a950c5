/*
 * Companion ObjectType descriptor for this type, also referenced as a member of
 * ServiceOptionInnerProductUnion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SmsNotification(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SmsNotification").build()
  }
}
