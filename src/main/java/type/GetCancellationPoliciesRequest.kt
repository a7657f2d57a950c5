/*
 * Request that carries one required value, the tripDetailsToken string.
 */
package type

data class GetCancellationPoliciesRequest(
  val tripDetailsToken: String
)
