/*
 * Exposes the schema object type MembershipProductEvaluationResponse through a companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class MembershipProductEvaluationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("MembershipProductEvaluationResponse").build()
  }
}
