/*
 * Declares the GraphQL object type GeoCoordinates for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class GeoCoordinates {
  companion object {
    val type: ObjectType = ObjectType.Builder("GeoCoordinates").build()
  }
}
