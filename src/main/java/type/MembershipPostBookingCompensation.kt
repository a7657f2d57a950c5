/*
 * Exposes the schema object type MembershipPostBookingCompensation through a companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class MembershipPostBookingCompensation {
  companion object {
    val type: ObjectType = ObjectType.Builder("MembershipPostBookingCompensation").build()
  }
}
