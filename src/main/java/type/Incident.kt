/*
 * Names the GraphQL object type Incident as Apollo type metadata.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Incident {
  companion object {
    val type: ObjectType = ObjectType.Builder("Incident").build()
  }
}
