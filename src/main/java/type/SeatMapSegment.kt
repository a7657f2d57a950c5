/*
 * Provides the SeatMapSegment schema object type, created once in its companion object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SeatMapSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder("SeatMapSegment").
        build()
  }
}
