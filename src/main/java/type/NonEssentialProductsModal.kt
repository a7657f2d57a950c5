/*
 * Exposes NonEssentialProductsModal as an Apollo ObjectType built with only its GraphQL name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProductsModal {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProductsModal").build()
    }

}
