/*
 * Supplies a companion Apollo ObjectType for Cancellation; instances of the class carry nothing.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Cancellation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Cancellation").build()
  }
}
