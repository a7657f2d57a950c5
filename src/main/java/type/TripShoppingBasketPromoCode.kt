/*
 * Exposes the GraphQL object type TripShoppingBasketPromoCode as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TripShoppingBasketPromoCode {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripShoppingBasketPromoCode").build()
  }
}
