/*
 * Exposes the GraphQL object type TripResponse through its companion's type field.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TripResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripResponse").build()
  }
}
