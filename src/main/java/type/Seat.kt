/*
 * Exposes the Seat schema object type descriptor, built without any declared interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Seat {
  companion object {
    val type: ObjectType = ObjectType.Builder("Seat").
        build()
  }
}
