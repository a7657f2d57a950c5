/*
 * Maps the schema scalar Long onto kotlin.Long through a CustomScalarType constant.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
  }
}
