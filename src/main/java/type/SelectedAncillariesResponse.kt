/*
 * Field-less class; its companion type value describes this GraphQL object type by name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SelectedAncillariesResponse(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedAncillariesResponse").build()
  }
}
