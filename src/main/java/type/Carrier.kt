/*
 * Provides the Carrier GraphQL type as a companion ObjectType; the class itself holds no data.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Carrier {
  companion object {
    val type: ObjectType = ObjectType.Builder("Carrier").build()
  }
}
