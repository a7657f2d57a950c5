/*
 * Describes the ReferralLinkToken object type for the client, with no declared interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ReferralLinkToken {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferralLinkToken").
        build()
  }
}
