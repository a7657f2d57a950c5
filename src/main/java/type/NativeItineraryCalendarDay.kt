/*
 * Exposes the schema object type NativeItineraryCalendarDay through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NativeItineraryCalendarDay {
  companion object {
    val type: ObjectType = ObjectType.Builder("NativeItineraryCalendarDay").build()
  }
}
