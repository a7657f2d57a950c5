/*
 * Exposes the schema object type Location through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Location {
  companion object {
    val type: ObjectType = ObjectType.Builder("Location").build()
  }
}
