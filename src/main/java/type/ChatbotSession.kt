/*
 * Holds only a shared ObjectType descriptor named ChatbotSession, built once by its companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotSession {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotSession").build()
  }
}
