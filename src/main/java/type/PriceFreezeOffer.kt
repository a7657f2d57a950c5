/*
 * Holds one shared Apollo ObjectType for PriceFreezeOffer, built from its GraphQL name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Price freeze offer
 */
class PriceFreezeOffer {
    companion object {
        val type: ObjectType = ObjectType.Builder("PriceFreezeOffer").build()
    }

}
