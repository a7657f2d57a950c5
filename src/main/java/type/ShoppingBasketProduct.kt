/*
 * Field-less type whose companion exposes the ObjectType descriptor for this GraphQL name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ShoppingBasketProduct(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShoppingBasketProduct").build()
  }
}
