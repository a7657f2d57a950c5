/*
 * Holds five non-null fields with no defaults, so callers must supply each.
 */
package type

data class UserPaymentInteractionRedirectRequest(
  val referenceId: String,
  val redirectType: RedirectType,
  val shoppingId: String,
  val shoppingType: ShoppingType,
  val interfaceType: InterfaceType,
)
