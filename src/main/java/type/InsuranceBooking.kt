/*
 * Names the GraphQL object type InsuranceBooking as Apollo type metadata.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBooking {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceBooking").build()
  }
}
