/*
 * Declares PriceBreakdown's Apollo ObjectType through a name-only builder kept in companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Price breakdown
 */
class PriceBreakdown {
    companion object {
        val type: ObjectType = ObjectType.Builder("PriceBreakdown").build()
    }

}
