/*
 * Exposes the GraphQL object type TravellerBaggage through its companion's type field.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TravellerBaggage {
  companion object {
    val type: ObjectType = ObjectType.Builder("TravellerBaggage").build()
  }
}
