/*
 * Builds the Apollo ObjectType for NonEssentialProduct and exposes it via companion type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProduct {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProduct").build()
    }

}
