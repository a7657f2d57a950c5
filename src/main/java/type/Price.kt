/*
 * Builds the Apollo ObjectType named Price and stores it in the companion type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Price information
 */
class Price {

    companion object {
        val type: ObjectType = ObjectType.Builder("Price").build()
    }

}
