/*
 * Provides the RepricingInfo object type descriptor, built once in its companion object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RepricingInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("RepricingInfo").
        build()
  }
}
