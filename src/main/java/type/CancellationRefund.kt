/*
 * Declares the CancellationRefund object type as a companion ObjectType, built once and then
 * shared.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CancellationRefund {
  companion object {
    val type: ObjectType = ObjectType.Builder("CancellationRefund").build()
  }
}
