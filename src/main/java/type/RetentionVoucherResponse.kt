/*
 * Holds the RetentionVoucherResponse schema object type, which declares no implemented interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RetentionVoucherResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetentionVoucherResponse").
        build()
  }
}
