/*
 * Exposes an Apollo ObjectType descriptor named UserSegmentResponse through its companion object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class UserSegmentResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserSegmentResponse").build()
  }
}
