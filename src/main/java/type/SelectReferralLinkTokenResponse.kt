/*
 * Empty holder whose companion supplies the ObjectType descriptor for this GraphQL type name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SelectReferralLinkTokenResponse(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectReferralLinkTokenResponse").build()
  }
}
