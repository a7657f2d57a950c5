/*
 * Declares the GraphQL object type InsuranceBookings for Apollo's type information.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBookings {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceBookings").build()
  }
}
