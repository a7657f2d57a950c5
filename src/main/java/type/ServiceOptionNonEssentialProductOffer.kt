/*
 * Holds no data; its companion builds the ObjectType descriptor for this GraphQL type name only.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ServiceOptionNonEssentialProductOffer(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("ServiceOptionNonEssentialProductOffer").build()
  }
}
