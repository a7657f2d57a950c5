/*
 * Exposes the GraphQL object type TravelPlan as one shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class TravelPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder("TravelPlan").build()
  }
}
