/*
 * The companion carries only the GraphQL object type descriptor for City.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class City {
  companion object {
    val type: ObjectType = ObjectType.Builder("City").build()
  }
}
