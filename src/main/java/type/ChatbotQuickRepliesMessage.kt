/*
 * Holds only a shared ObjectType descriptor named ChatbotQuickRepliesMessage, built once by its
 * companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotQuickRepliesMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotQuickRepliesMessage").build()
  }
}
