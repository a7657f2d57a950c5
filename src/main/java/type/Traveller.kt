/*
 * Exposes the GraphQL object type Traveller as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Traveller {
  companion object {
    val type: ObjectType = ObjectType.Builder("Traveller").build()
  }
}
