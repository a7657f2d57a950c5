/*
 * Builds the Apollo ObjectType for PayAtDestinationTaxes and keeps it in companion type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class PayAtDestinationTaxes {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayAtDestinationTaxes").build()
    }

}
