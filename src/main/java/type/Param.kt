/*
 * Exposes an Apollo ObjectType named Param; the class body carries no other members.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Param {


    companion object {
        val type: ObjectType = ObjectType.Builder("Param").build()

    }

}
