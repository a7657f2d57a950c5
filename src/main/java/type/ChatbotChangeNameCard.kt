/*
 * Builds a ChatbotChangeNameCard ObjectType once and shares it through the companion object.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotChangeNameCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotChangeNameCard").build()
  }
}
