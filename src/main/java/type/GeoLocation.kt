/*
 * Declares the GraphQL object type GeoLocation for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class GeoLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("GeoLocation").build()
  }
}
