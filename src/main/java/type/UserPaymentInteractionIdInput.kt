/*
 * Holds the single id string that its input adapter writes under "id".
 */
package type

data class UserPaymentInteractionIdInput(
  val id: String,
)
