/*
 * Declares the GraphQL object type Insurance for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Insurance {
  companion object {
    val type: ObjectType = ObjectType.Builder("Insurance").build()
  }
}
