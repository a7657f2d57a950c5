/*
 * Names the GraphQL object type InsuranceUrl as Apollo type metadata.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class InsuranceUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceUrl").build()
  }
}
