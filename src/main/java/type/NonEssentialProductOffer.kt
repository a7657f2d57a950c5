/*
 * Declares NonEssentialProductOffer's Apollo ObjectType through a name-only builder held in
 * companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class NonEssentialProductOffer {
    companion object {
        val type: ObjectType = ObjectType.Builder("NonEssentialProductOffer").build()
    }

}
