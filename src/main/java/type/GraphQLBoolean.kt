/*
 * Pairs the GraphQL Boolean scalar with the Kotlin class kotlin.Boolean.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
