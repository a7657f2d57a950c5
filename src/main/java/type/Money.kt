/*
 * Exposes the schema object type Money through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Money {
  companion object {
    val type: ObjectType = ObjectType.Builder("Money").build()
  }
}
