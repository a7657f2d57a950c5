/*
 * Exposes the GraphQL object type Trip through its companion's type field.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Trip {
  companion object {
    val type: ObjectType = ObjectType.Builder("Trip").build()
  }
}
