/*
 * Holds an Apollo ObjectType for the GraphQL type named ItineraryCancellationApplicationResponse.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ItineraryCancellationApplicationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItineraryCancellationApplicationResponse").build()
  }
}
