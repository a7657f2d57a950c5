/*
 * Empty class whose companion exposes the GraphQL ObjectType descriptor for this type name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SitTogetherSeat(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SitTogetherSeat").build()
  }
}
