/*
 * Declares the GraphQL object type FeatureVariationResponse for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class FeatureVariationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureVariationResponse").build()
  }
}
