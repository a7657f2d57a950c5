/*
 * Exposes PostBookingURLResponse as an Apollo ObjectType, built from its name and held in
 * companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Postbooking URL response
 */
class PostBookingURLResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("PostBookingURLResponse").build()

    }

}
