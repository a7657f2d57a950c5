/*
 * Names the GraphQL object type FastTrackProduct as Apollo type metadata.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class FastTrackProduct {
  companion object {
    val type: ObjectType = ObjectType.Builder("FastTrackProduct").build()
  }
}
