/*
 * Declares OfferInformation's Apollo ObjectType, built once from its name and held in companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Offer information
 */
class OfferInformation {
    companion object {
        val type: ObjectType = ObjectType.Builder("OfferInformation").build()

    }

}
