/*
 * Exposes the schema object type MembershipDiscount through a companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class MembershipDiscount {
  companion object {
    val type: ObjectType = ObjectType.Builder("MembershipDiscount").build()
  }
}
