/*
 * Holds the GraphQL object type descriptor named Accommodation, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Accommodation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Accommodation").build()
  }
}
