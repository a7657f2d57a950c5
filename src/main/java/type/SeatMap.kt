/*
 * Holds the SeatMap object type descriptor for the client, declaring no interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SeatMap {
  companion object {
    val type: ObjectType = ObjectType.Builder("SeatMap").
        build()
  }
}
