/*
 * Exposes the GraphQL object type TripSection, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TripSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripSection").build()
  }
}
