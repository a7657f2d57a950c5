/*
 * Holds a single CancellationPolicies ObjectType on the companion object and has no instance
 * state.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CancellationPolicies {
  companion object {
    val type: ObjectType = ObjectType.Builder("CancellationPolicies").build()
  }
}
