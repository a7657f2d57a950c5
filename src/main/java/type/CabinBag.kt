/*
 * Declares the CabinBag GraphQL object type as a companion ObjectType, with no instance fields.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CabinBag {
  companion object {
    val type: ObjectType = ObjectType.Builder("CabinBag").build()
  }
}
