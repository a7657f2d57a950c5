/*
 * Exposes a companion Apollo ObjectType for ChatbotCardListMessage, built with default builder
 * settings.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotCardListMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotCardListMessage").build()
  }
}
