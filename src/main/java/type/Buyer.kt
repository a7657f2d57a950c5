/*
 * Holds a companion Apollo ObjectType for the GraphQL type Buyer; the class holds no data.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Buyer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Buyer").build()
  }
}
