/*
 * Requires action and membershipUpdateInfo; the Optional shoppingInfo may be absent, null or set.
 */
package type

import com.apollographql.apollo3.api.Optional

data class UpdateUserMembershipPlanRequest(
  val action: UpdateUserMembershipPlanAction,
  val membershipUpdateInfo: MembershipUpdateInfo,
  val shoppingInfo: Optional<ShoppingInfo?>,
)
