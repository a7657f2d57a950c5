/*
 * Gives NonEssentialProductsOfferResponse a companion Apollo ObjectType carrying just the type
 * name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProductsOfferResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProductsOfferResponse").build()
    }

}
