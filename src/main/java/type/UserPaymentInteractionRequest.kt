/*
 * Wraps one required UserPaymentInteractionIdInput value as the request's only field.
 */
package type

data class UserPaymentInteractionRequest(
  val userPaymentInteractionId: UserPaymentInteractionIdInput,
)
