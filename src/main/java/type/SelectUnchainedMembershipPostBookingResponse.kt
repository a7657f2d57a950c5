/*
 * Has no fields; the companion builds and exposes the ObjectType descriptor registered under this
 * exact type name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SelectUnchainedMembershipPostBookingResponse(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectUnchainedMembershipPostBookingResponse").build()
  }
}
