/*
 * GraphQL ID values are carried as kotlin.String, the same class as plain strings.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
