/*
 * Input adding a product to a basket; shoppingType and totalPrice may be omitted.
 */
package type

import com.apollographql.apollo3.api.Optional

data class AddProductToShoppingBasketRequest(
  val shoppingType: Optional<ShoppingType?> = Optional.Absent,
  val shoppingBasketId: String,
  val product: ProductIdRequest,
  val totalPrice: Optional<MoneyRequest?> = Optional.Absent,
)
