/*
 * Provides nothing but a companion ObjectType descriptor built from this GraphQL type name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ShoppingBasket(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShoppingBasket").build()
  }
}
