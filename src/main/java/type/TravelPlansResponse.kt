/*
 * Exposes the GraphQL object type TravelPlansResponse, built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TravelPlansResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("TravelPlansResponse").build()
  }
}
