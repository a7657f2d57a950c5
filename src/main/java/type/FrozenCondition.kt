/*
 * Names the GraphQL object type FrozenCondition as Apollo type metadata.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class FrozenCondition {
  companion object {
    val type: ObjectType = ObjectType.Builder("FrozenCondition").build()
  }
}
