/*
 * Pairs the GraphQL Int scalar with the Kotlin class kotlin.Int.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
