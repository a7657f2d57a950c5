/*
 * Provides a shared Apollo ObjectType descriptor named Cabin, created when the companion object
 * initializes.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Cabin {
  companion object {
    val type: ObjectType = ObjectType.Builder("Cabin").build()
  }
}
