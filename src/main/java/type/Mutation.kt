/*
 * Exposes the schema root object type Mutation through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
