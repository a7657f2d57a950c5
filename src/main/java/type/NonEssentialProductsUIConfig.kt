/*
 * Keeps a companion Apollo ObjectType for NonEssentialProductsUIConfig, made from its name alone.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProductsUIConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProductsUIConfig").build()
    }

}
