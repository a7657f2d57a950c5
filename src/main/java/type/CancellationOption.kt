/*
 * Exposes the CancellationOption GraphQL type name through one ObjectType built with default
 * builder settings.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class CancellationOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("CancellationOption").build()
  }
}
