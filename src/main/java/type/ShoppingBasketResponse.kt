/*
 * Its companion alone builds and exposes the ObjectType descriptor under this type name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ShoppingBasketResponse(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShoppingBasketResponse").build()
  }
}
