/*
 * Pairs the GraphQL String scalar with the Kotlin class kotlin.String.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
