/*
 * Provides the descriptor for the RetrievePaypalStandaloneEligibilityResponse object type, with no
 * interfaces declared.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RetrievePaypalStandaloneEligibilityResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetrievePaypalStandaloneEligibilityResponse").
        build()
  }
}
