/*
 * Declares the GraphQL object type FeaturesEventTrackingResponse for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class FeaturesEventTrackingResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturesEventTrackingResponse").build()
  }
}
