/*
 * Exposes the schema object type MyTripsRedirection through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class MyTripsRedirection {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyTripsRedirection").build()
  }
}
