/*
 * Exposes a schema object type descriptor named PricePerception, built without interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class PricePerception {
  companion object {
    val type: ObjectType = ObjectType.Builder("PricePerception").build()
  }
}
