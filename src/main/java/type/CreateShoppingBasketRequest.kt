/*
 * Basket-creation input whose two fields default to Absent, so both are omitted.
 */
package type

import com.apollographql.apollo3.api.Optional

data class CreateShoppingBasketRequest(
    val shoppingType: Optional<ShoppingType?> = Optional.Absent,
    val bundleId: Optional<BundleId?> = Optional.Absent
)
