/*
 * Declares the GraphQL object type IncidentId for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class IncidentId {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncidentId").build()
  }
}
