/*
 * Builds the Apollo ObjectType named NonEssentialProductsResponse and stores it in companion type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProductsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProductsResponse").build()
    }

}
