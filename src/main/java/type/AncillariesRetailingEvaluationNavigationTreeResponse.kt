/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type
 * AncillariesRetailingEvaluationNavigationTreeResponse, built once.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AncillariesRetailingEvaluationNavigationTreeResponse {
  companion object {
    val type =
        ObjectType.Builder("AncillariesRetailingEvaluationNavigationTreeResponse").build()
  }
}
