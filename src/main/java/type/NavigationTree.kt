package type

import com.apollographql.apollo3.api.ObjectType

/**
 * A type that contains a navigation tree.
 */
class NavigationTree {

    /**
     * The schema type name is a plain string, so a class rename leaves it unchanged.
     */
    companion object {
        val type: ObjectType = ObjectType.Builder("NavigationTree").build()

    }

}
