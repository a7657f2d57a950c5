/*
 * Builds the PrimeMemberPlanDetails object type and declares that it implements the
 * MembershipPlanDetails interface type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class PrimeMemberPlanDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrimeMemberPlanDetails").
        interfaces(listOf(MembershipPlanDetails.type)).
        build()
  }
}
