/*
 * No fields; the companion type value builds the ObjectType descriptor carrying this GraphQL name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class StatusInfo(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatusInfo").build()
  }
}
