/*
 * Holds one ObjectType named ChatbotCabinBag, created when the companion object initializes.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotCabinBag {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotCabinBag").build()
  }
}
