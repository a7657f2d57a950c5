/*
 * Companion type descriptor for this object; ServiceOptionInnerProductUnion lists it as a union
 * member.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SimpleProduct(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SimpleProduct").build()
  }
}
