/*
 * Exposes the GraphQL type AncillariesPurchaseStateResponse as an Apollo ObjectType descriptor.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AncillariesPurchaseStateResponse {
  companion object {
    val type = ObjectType.Builder("AncillariesPurchaseStateResponse").build()
  }
}
