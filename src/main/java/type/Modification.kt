/*
 * Exposes the schema object type Modification through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Modification {
  companion object {
    val type: ObjectType = ObjectType.Builder("Modification").build()
  }
}
