/*
 * Companion-only class supplying the ObjectType descriptor that names this GraphQL type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ServiceOptionProduct(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("ServiceOptionProduct").build()
  }
}
