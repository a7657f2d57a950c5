/*
 * The companion builds a Departure ObjectType with no extra builder settings.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Departure {
  companion object {
    val type: ObjectType = ObjectType.Builder("Departure").build()
  }
}
