/*
 * Input whose payment interaction id uses Optional, so an absent value is kept apart from an
 * explicit null.
 */
package type

import com.apollographql.apollo3.api.Optional

data class ResumeShoppingBasketRequest(
  val shoppingId: String,
  val userPaymentInteractionIdInput: Optional<UserPaymentInteractionIdInput?>,
)
