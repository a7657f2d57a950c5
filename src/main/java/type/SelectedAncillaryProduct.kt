/*
 * Exposes just a companion ObjectType descriptor for this GraphQL type; instances hold nothing.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SelectedAncillaryProduct(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedAncillaryProduct").build()
  }
}
