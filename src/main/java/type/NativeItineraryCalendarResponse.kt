package type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object type for our response of calendar itineraries
 */
class NativeItineraryCalendarResponse {

    /**
     * Created once with the companion; the string must match the schema type name exactly.
     */
    companion object {
        val type: ObjectType = ObjectType.Builder("NativeItineraryCalendarResponse").build()

    }

}
