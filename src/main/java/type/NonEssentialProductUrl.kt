/*
 * Holds one shared Apollo ObjectType for NonEssentialProductUrl, built from its name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProductUrl {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProductUrl").build()
    }

}
