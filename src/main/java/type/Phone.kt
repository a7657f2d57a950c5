/*
 * Holds the Apollo ObjectType named Phone, made by the builder with no fields.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Phone {
    companion object {
        val type: ObjectType = ObjectType.Builder("Phone").build()
    }

}
