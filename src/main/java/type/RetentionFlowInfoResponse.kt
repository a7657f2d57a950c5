/*
 * Exposes the RetentionFlowInfoResponse object type descriptor, created once when the companion
 * initializes.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RetentionFlowInfoResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetentionFlowInfoResponse").
        build()
  }
}
