/*
 * Exposes the schema object type Membership through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Membership {
  companion object {
    val type: ObjectType = ObjectType.Builder("Membership").build()
  }
}
