/*
 * Exposes one Apollo ObjectType named BookingRoom, built once in the companion object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class BookingRoom {
  companion object {
    val type: ObjectType = ObjectType.Builder("BookingRoom").build()
  }
}
