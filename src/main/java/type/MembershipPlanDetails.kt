/*
 * Exposes MembershipPlanDetails as an interface type, not an object type, via its companion.
 */
package type

import com.apollographql.apollo3.api.InterfaceType

class MembershipPlanDetails {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MembershipPlanDetails").build()
  }
}
