/*
 * Builds the RetrieveUnchainedMembershipPostBookingEligibilityResponse object type descriptor
 * once, from its schema name alone and listing no interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RetrieveUnchainedMembershipPostBookingEligibilityResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetrieveUnchainedMembershipPostBookingEligibilityResponse").
        build()
  }
}
