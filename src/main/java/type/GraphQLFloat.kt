package type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL Float values are read and written as the 64-bit kotlin.Double.
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
