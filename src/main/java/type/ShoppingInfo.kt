/*
 * Plain input pairing a shopping ID string with its ShoppingType; both fields are required.
 */
package type

data class ShoppingInfo(
  val shoppingId: String,
  val shoppingType: ShoppingType,
)
