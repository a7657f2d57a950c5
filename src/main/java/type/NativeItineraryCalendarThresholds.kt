/*
 * Builds an Apollo ObjectType named NativeItineraryCalendarThresholds, kept in the companion's
 * type field.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NativeItineraryCalendarThresholds {

    companion object {
        val type: ObjectType = ObjectType.Builder("NativeItineraryCalendarThresholds").build()

    }

}
