/*
 * Names the GraphQL object type GetCancellationPoliciesResponse as Apollo type metadata.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class GetCancellationPoliciesResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetCancellationPoliciesResponse").build()
  }
}
