/*
 * Holds no data; the companion supplies an ObjectType descriptor built from this type name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SitTogetherOffer(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SitTogetherOffer").build()
  }
}
